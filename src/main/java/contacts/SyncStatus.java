/*
 * Five shared SyncStatus instances. With no equals override, they are compared by reference.
 */
package contacts;

public final class SyncStatus {

  public static final SyncStatus idle = new SyncStatus();
  public static final SyncStatus running = new SyncStatus();
  public static final SyncStatus paused = new SyncStatus();
  public static final SyncStatus failed = new SyncStatus();
  public static final SyncStatus done = new SyncStatus();
}
