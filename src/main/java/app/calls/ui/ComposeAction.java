/*
 * Replays one of two composable calls with stored arguments: kind 0 calls
 * ComposeHelpers.ContentWarningText with title, and kind 1 calls RecordingUiKt.RecordingDetailRow
 * with index and title.
 */
package app.calls.ui;

import app.player.ui.RecordingUiKt;
import kotlin.Unit;
import qk.Function2;

public final class ComposeAction implements Function2 {
    public final int kind;
    public final int index;
    public final String title;

    public ComposeAction(String str, int index) {
        this.kind = 0;
        this.title = str;
        this.index = index;
    }

    /**
     * The third parameter is never read. It only gives this constructor a different signature from
     * the (String, int) form.
     */
    public ComposeAction(int index, String title, int unused) {
        this.kind = 1;
        this.index = index;
        this.title = title;
    }


    @Override // qk.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        c1.u_2 composer = (c1.u_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // Kind 0 ORs index with 1 before c1.v_2.J, so index 4 and index 5 both give J(5).
                // Kind 1 always passes 1.
                int changed = c1.v_2.J(this.index | 1);
                ComposeHelpers.ContentWarningText(this.title, composer, changed);
                break;
            }
            default: {
                int changed = c1.v_2.J(1);
                RecordingUiKt.RecordingDetailRow(this.index, this.title, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
