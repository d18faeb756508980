/*
 * Six shared ContactAction instances. The class declares no equals, so two values are equal only
 * when they are the same reference.
 */
package contacts;

public final class ContactAction {

  public static final ContactAction call = new ContactAction();
  public static final ContactAction message = new ContactAction();
  public static final ContactAction favorite = new ContactAction();
  public static final ContactAction block = new ContactAction();
  public static final ContactAction share = new ContactAction();
  public static final ContactAction remove = new ContactAction();
}
