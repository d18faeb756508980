// AndroidX core's WindowInsetsControllerCompat under the name a library branch of app.dispatch.CleanupAction (case 12) builds for a window: apply() shows the
// system bars again, handing on to the served controller.
package app.insets;

public class InsetsControl {
    public final android.view.Window window;
    public final app.views.DecorHandle decor;
    public final int flags;

    public InsetsControl(android.view.Window window, app.views.DecorHandle decor, int flags) {
        this.window = window;
        this.decor = decor;
        this.flags = flags;
    }

    public void apply() {
        new androidx.core.view.WindowInsetsControllerCompat(window, decor.view)
                .show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
    }
}
