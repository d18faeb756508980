/*
 * Exposes one shared INSTANCE of this ContactsResult subtype, which declares no other members.
 */
package app.contacts2;

public final class PendingHeaderLambda extends ContactsResult {
    public static final PendingHeaderLambda INSTANCE = new PendingHeaderLambda();
}
