package app.profile;

/**
 * Four shared instances. This class declares no fields of its own, so only identity distinguishes
 * them.
 */
public final class ProfileKind extends ProfileKindBase {
    public static final ProfileKind first = new ProfileKind();
    public static final ProfileKind second = new ProfileKind();
    public static final ProfileKind third = new ProfileKind();
    public static final ProfileKind fourth = new ProfileKind();
}
