/*
 * Four shared ContactSyncState instances, each created once at class load, all subclassing
 * ContactSyncBase.
 */
package contacts;

public final class ContactSyncState extends ContactSyncBase {

  public static final ContactSyncState pending = new ContactSyncState();
  public static final ContactSyncState synced = new ContactSyncState();
  public static final ContactSyncState failed = new ContactSyncState();
  public static final ContactSyncState skipped = new ContactSyncState();
}
