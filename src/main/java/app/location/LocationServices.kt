package app.location

import app.flow2.LocationServicesState

/** Location services switched off, as the home screen's hint compares it. */
val LocationServicesDisabled = LocationServicesState.DISABLED
