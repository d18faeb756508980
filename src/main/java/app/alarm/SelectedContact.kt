/*
 * Wraps a contact; updateMap is true when the user picked it, false for listed online contacts.
 */
package app.alarm

import app.contacts.OnlineContact

data class SelectedContact(val contact: OnlineContact, val updateMap: Boolean)
