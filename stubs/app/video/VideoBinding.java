// Plain stand-in for a Compose binding whose target a library branch of app.dispatch.CleanupAction (case 7) clears.
package app.video;

public final class VideoBinding {
    public Object target;
}
