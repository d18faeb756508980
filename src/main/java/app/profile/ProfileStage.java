/*
 * Three fixed, stateless instances told apart only by reference.
 */
package app.profile;

public final class ProfileStage {
    public static final ProfileStage first = new ProfileStage();
    public static final ProfileStage second = new ProfileStage();
    public static final ProfileStage third = new ProfileStage();
}
