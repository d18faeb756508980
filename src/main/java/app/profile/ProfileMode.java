/*
 * Four fixed, stateless instances, compared by reference only.
 */
package app.profile;

public final class ProfileMode {
    public static final ProfileMode first = new ProfileMode();
    public static final ProfileMode second = new ProfileMode();
    public static final ProfileMode third = new ProfileMode();
    public static final ProfileMode fourth = new ProfileMode();
}
