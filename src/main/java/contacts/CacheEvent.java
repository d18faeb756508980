/*
 * Four CacheEvent instances, each created once when the class loads and shared by every user.
 */
package contacts;

public final class CacheEvent extends LinkResult {

  public static final CacheEvent added = new CacheEvent();
  public static final CacheEvent removed = new CacheEvent();
  public static final CacheEvent updated = new CacheEvent();
  public static final CacheEvent cleared = new CacheEvent();
}
