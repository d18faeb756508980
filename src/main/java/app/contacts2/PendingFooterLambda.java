/*
 * Exposes one shared INSTANCE of this ContactsResult subtype, which declares no other members.
 */
package app.contacts2;

public final class PendingFooterLambda extends ContactsResult {
    public static final PendingFooterLambda INSTANCE = new PendingFooterLambda();
}
