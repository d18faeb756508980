// Stand-in for Compose UI's dialog wrapper (a Dialog and its composition), which a library branch of app.dispatch.CleanupAction (case 10) dismisses and disposes.
package app.popup;

public final class PopupDialog extends android.app.Dialog {
    public final androidx.compose.runtime.Composition content;

    public PopupDialog(android.content.Context context, androidx.compose.runtime.Composition content) {
        super(context);
        this.content = content;
    }
}
