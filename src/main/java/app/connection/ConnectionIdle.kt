package app.connection

/** The room connector before any connection attempt. */
object ConnectionIdle
