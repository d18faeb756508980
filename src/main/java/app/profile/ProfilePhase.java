/*
 * Four distinct outcome markers without fields, so only identity separates them.
 */
package app.profile;

public final class ProfilePhase {
    public static final ProfilePhase SUCCESS = new ProfilePhase();
    public static final ProfilePhase INVALID_CODE = new ProfilePhase();
    public static final ProfilePhase ERROR = new ProfilePhase();
    public static final ProfilePhase NETWORK_ERROR = new ProfilePhase();
}
