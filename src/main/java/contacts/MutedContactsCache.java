/*
 * Declares the shared preference key named muted_contacts_json.
 */
package contacts;

import preferences.PreferenceKey;

public abstract class MutedContactsCache {

  public static final PreferenceKey mutedContactsKey = new PreferenceKey("muted_contacts_json");
}
