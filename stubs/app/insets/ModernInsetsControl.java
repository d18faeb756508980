// AndroidX core's WindowInsetsControllerCompat of API 35 and up under the name a library branch of app.dispatch.CleanupAction (case 12) builds.
package app.insets;

public final class ModernInsetsControl extends InsetsControl {
    public ModernInsetsControl(android.view.Window window, app.views.DecorHandle decor, int flags) {
        super(window, decor, flags);
    }
}
