package app.form

/** The phone number being edited for a contact, the id it belongs to, and which actions are offered. */
data class ContactEdit(val phone: String, val userId: String, val canRemove: Boolean, val canAdd: Boolean)
