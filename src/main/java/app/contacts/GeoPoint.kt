package app.contacts

/** A contact's last known location and when it was taken (epoch millis). */
data class GeoPoint(val latitude: Double, val longitude: Double, val timestamp: Long)
