package app.flow2

/** Whether the device's location services are on, as the home screen shows it; UNKNOWN until first read. */
enum class LocationServicesState { UNKNOWN, ENABLED, DISABLED }
