/*
 * Declares the shared preference key named cached_pending_invitations_json.
 */
package contacts;

import preferences.PreferenceKey;

public abstract class PendingInvitationsCache {

  public static final PreferenceKey pendingInvitationsKey = new PreferenceKey("cached_pending_invitations_json");
}
