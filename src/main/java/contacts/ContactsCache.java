/*
 * Declares the shared preference key named cached_contacts_json.
 */
package contacts;

import preferences.PreferenceKey;

public abstract class ContactsCache {

  public static final PreferenceKey cachedContactsKey = new PreferenceKey("cached_contacts_json");
}
