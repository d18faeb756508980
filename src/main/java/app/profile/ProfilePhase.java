package app.profile;

/**
 * Four shared instances with no fields, so only identity tells them apart.
 */
public final class ProfilePhase {
    public static final ProfilePhase first = new ProfilePhase();
    public static final ProfilePhase second = new ProfilePhase();
    public static final ProfilePhase third = new ProfilePhase();
    public static final ProfilePhase fourth = new ProfilePhase();
}
