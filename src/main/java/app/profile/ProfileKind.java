/*
 * Four distinct instances of a ProfileKindBase subclass, distinguished only by reference.
 */
package app.profile;

public final class ProfileKind extends ProfileKindBase {
    public static final ProfileKind NOT_FOUND = new ProfileKind();
    public static final ProfileKind UNAUTHORIZED = new ProfileKind();
    public static final ProfileKind ERROR = new ProfileKind();
    public static final ProfileKind NETWORK_ERROR = new ProfileKind();
}
