/*
 * Wraps one androidx.lifecycle e0_2 that starts as Boolean.FALSE. setVisible boxes its argument
 * and hands it to i.
 */
package app.calls.ui;

import androidx.lifecycle.e0_2;

public final class VisibilityState {
    public final e0_2 visible;


    public VisibilityState() {
        this.visible = new e0_2(Boolean.FALSE);
    }


    public final void setVisible(boolean visible) {
        this.visible.i(visible);
    }
}
