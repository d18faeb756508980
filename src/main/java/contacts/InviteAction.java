/*
 * Four shared InviteAction instances. There is no equals override, so they compare by reference.
 */
package contacts;

public final class InviteAction {

  public static final InviteAction accept = new InviteAction();
  public static final InviteAction decline = new InviteAction();
  public static final InviteAction cancel = new InviteAction();
  public static final InviteAction resend = new InviteAction();
}
