package media

/** The call connection whose state a FlowCombiner of kind 4 forwards. */
typealias MediaViewModel = app.call3.AlmeTorConnection
