// Plain stand-in for activity-compose's holder of a result launcher, which a library branch of app.dispatch.CleanupAction (case 1) unregisters.
package app.launch;

public final class LauncherHolder {
    public app.result.ResultLauncher launcher;
}
