// Plain stand-in for Google Play services' GoogleApi under its short name (served, but its clients need the Play services app): a client of
// one Api bound to a context, an optional activity, the API's options and settings. No Play services runs here, so the
// client only holds what it was made with.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public abstract class n_2 {
    public final Context context;
    public final Activity activity;
    public final i_2 api;
    public final e_2 options;
    public final m_2 settings;

    protected n_2(Context context, Activity activity, i_2 api, e_2 options, m_2 settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
