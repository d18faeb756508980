/*
 * Holds a call's contact; completed is true when that contact differs from the selected call.
 */
package app.alarm

import app.contacts.OnlineContact

data class CallState(val contact: OnlineContact, val completed: Boolean)
