// Plain stand-in for Compose's Android text toolbar (an ActionMode and its controller), which a library branch of app.dispatch.CleanupAction (case 6) finishes.
package app.overlay;

public final class ActionModeHost {
    public app.toolbar.ToolbarController controller;
    public android.view.ActionMode actionMode;
}
