// Stands in for Google Play services' measurement service host; no analytics service runs here.
package com.google.android.gms.measurement.internal

import measurement.MeasurementService

class AppMeasurementDynamiteService {
    @JvmField var a: MeasurementService? = null
}
