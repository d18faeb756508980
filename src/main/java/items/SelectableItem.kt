package items

/** A map marker's contact, which a click selects. */
typealias SelectableItem = app.contacts.OnlineContact
