// Plain stand-in for Google Play services' Api.AbstractClientBuilder under its short name (served, but its clients need the Play services app):
// what builds an API's client; with no Play services here, no client is built.
package com.google.android.gms.common.api;

public abstract class a_2 {
}
