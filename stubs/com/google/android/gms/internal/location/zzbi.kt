// Stands in for Google Play services' location client; no location service is reachable here.
package com.google.android.gms.internal.location

import android.content.Context

class zzbi(val context: Context)
