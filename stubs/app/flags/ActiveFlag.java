// Plain stand-in for a Compose flag that a library branch of app.dispatch.CleanupAction (case 3) turns off.
package app.flags;

public final class ActiveFlag {
    public boolean active;
}
