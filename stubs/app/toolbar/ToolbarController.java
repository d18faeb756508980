// Plain stand-in for Compose's text toolbar controller that a library branch of app.dispatch.CleanupAction (case 6) resets.
package app.toolbar;

public final class ToolbarController {
    public app.coroutines.ActionResult pendingResult;

    public void reset() {
        pendingResult = null;
    }
}
