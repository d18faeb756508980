/*
 * Three shared RefreshResult instances, subclassing CacheResult and created once at class load.
 */
package contacts;

public final class RefreshResult extends CacheResult {

  public static final RefreshResult success = new RefreshResult();
  public static final RefreshResult empty = new RefreshResult();
  public static final RefreshResult stale = new RefreshResult();
}
