package app.contacts2

/** A contacts load result: the contacts, or the loading (footer) or done (header) marker. */
abstract class ContactsResult
