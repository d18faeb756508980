// Plain stand-in for a Compose state that a library branch of app.dispatch.CleanupAction (case 4) marks disposed.
package app.work;

public final class WorkState {
    public boolean disposed;
}
