package app.dispatch

import app.contacts.OnlineContact

/** A marker click selects the contact only when it has a location. */
internal val OnlineContact.payload get() = location
