// Plain stand-in for a Compose value slot that a library branch of app.dispatch.CleanupAction (case 2) clears.
package app.work;

public final class WorkSlot {
    public Object current;
}
