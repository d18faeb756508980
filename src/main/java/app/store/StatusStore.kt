package app.store

/** The contacts screen's name for the online flag (its state is true while the device is online). */
typealias StatusStore = dispatch.DispatcherProvider
