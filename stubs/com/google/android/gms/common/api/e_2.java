// Plain stand-in for Google Play services' Api.ApiOptions under its short name; j is "no options".
package com.google.android.gms.common.api;

public class e_2 {
    public static final e_2 j = new e_2();
}
