// Plain stand-in for Google Play services' GoogleApi.Settings under its short name; c is the default settings.
package com.google.android.gms.common.api;

public final class m_2 {
    public static final m_2 c = new m_2();
}
