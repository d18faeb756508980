// Plain stand-in for AndroidX core's soft-keyboard helper over a decor view, which a library branch of app.dispatch.CleanupAction (case 12) builds.
package app.views;

public final class DecorHandle {
    public final android.view.View view;

    public DecorHandle(android.view.View view) {
        this.view = view;
    }
}
