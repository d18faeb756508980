/*
 * Four distinct instances act as result markers; having no fields, they are told apart only by
 * reference.
 */
package app.profile;

public final class ProfileFlagSet {
    public static final ProfileFlagSet SUCCESS = new ProfileFlagSet();
    public static final ProfileFlagSet UNAUTHORIZED = new ProfileFlagSet();
    public static final ProfileFlagSet ERROR = new ProfileFlagSet();
    public static final ProfileFlagSet NETWORK_ERROR = new ProfileFlagSet();
}
