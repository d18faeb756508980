/*
 * Seven distinct instances, first through seventh, used as markers. The class has no state, so
 * only reference equality separates them.
 */
package app.profile;

public final class ProfileStep {
    public static final ProfileStep first = new ProfileStep();
    public static final ProfileStep second = new ProfileStep();
    public static final ProfileStep third = new ProfileStep();
    public static final ProfileStep fourth = new ProfileStep();
    public static final ProfileStep fifth = new ProfileStep();
    public static final ProfileStep sixth = new ProfileStep();
    public static final ProfileStep seventh = new ProfileStep();
}
