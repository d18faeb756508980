// Activity Result's ActivityResultLauncher under the name a library branch of app.dispatch.CleanupAction (case 1) unregisters; unregister hands on to it.
package app.result;

public final class ResultLauncher {
    public final androidx.activity.result.ActivityResultLauncher<?> launcher;

    public ResultLauncher(androidx.activity.result.ActivityResultLauncher<?> launcher) {
        this.launcher = launcher;
    }

    public void unregister() {
        launcher.unregister();
    }
}
