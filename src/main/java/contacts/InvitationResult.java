package contacts;

/** Outcome of an invitation request: an InvitationSuccess or an InvitationFailure. */
public abstract class InvitationResult {
}
