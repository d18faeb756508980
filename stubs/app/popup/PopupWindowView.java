// Stand-in for Compose UI's popup layout (a view added to the window manager), which a library branch of app.dispatch.CleanupAction (case 11) releases and removes.
package app.popup;

public final class PopupWindowView extends android.widget.FrameLayout {
    public final android.view.WindowManager windowManager;

    public PopupWindowView(android.content.Context context) {
        super(context);
        windowManager = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
    }

    public void release() {
        removeAllViews();
    }
}
