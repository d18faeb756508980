package app.events

/** One event entry as stored: its key and text. */
data class EventRecord(val key: String, val value: String)
