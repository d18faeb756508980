// Stand-in for a Compose dialog host (a Dialog and its composition), which a library branch of app.dispatch.CleanupAction (its last case) dismisses and disposes.
package app.host;

public final class HostDialog extends android.app.Dialog {
    public final androidx.compose.runtime.Composition content;

    public HostDialog(android.content.Context context, androidx.compose.runtime.Composition content) {
        super(context);
        this.content = content;
    }
}
