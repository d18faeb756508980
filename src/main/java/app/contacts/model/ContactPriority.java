package app.contacts.model;

/** A contact's priority (app.contacts.ContactPriority) under the name the compiled priority dialog holds it by. */
public interface ContactPriority {
}
