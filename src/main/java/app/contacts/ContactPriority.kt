package app.contacts

import org.familycam.R

/** A contact's priority as the backend keeps it (value; null is the default), with its title and description in the priority dialog. */
enum class ContactPriority(val value: Int?, val titleRes: Int, val descriptionRes: Int) : app.contacts.model.ContactPriority {
    PRIMARY(0, R.string.change_contact_priority_primary, R.string.change_contact_priority_primary_description),
    SECONDARY(1, R.string.change_contact_priority_secondary, R.string.change_contact_priority_secondary_description),
    DEFAULT(null, R.string.change_contact_priority_default, R.string.change_contact_priority_default_description),
}
