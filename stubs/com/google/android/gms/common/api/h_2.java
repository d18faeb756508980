// Plain stand-in for Google Play services' Api.ClientKey under its short name: identifies an API's client.
package com.google.android.gms.common.api;

public final class h_2 {
}
