package app.contactpriority

/** The compiled callers' name for a contact's priority. */
typealias ContactPriority = app.contacts.ContactPriority
