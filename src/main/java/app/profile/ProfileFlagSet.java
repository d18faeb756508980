package app.profile;

/**
 * Four shared instances with no fields, so only identity tells them apart.
 */
public final class ProfileFlagSet {
    public static final ProfileFlagSet first = new ProfileFlagSet();
    public static final ProfileFlagSet second = new ProfileFlagSet();
    public static final ProfileFlagSet third = new ProfileFlagSet();
    public static final ProfileFlagSet fourth = new ProfileFlagSet();
}
