/*
 * Three shared InvitationFailure instances, each a subtype of InvitationResult created once at
 * class load.
 */
package contacts;

public final class InvitationFailure extends InvitationResult {

  public static final InvitationFailure network = new InvitationFailure();
  public static final InvitationFailure unauthorized = new InvitationFailure();
  public static final InvitationFailure unknown = new InvitationFailure();
}
