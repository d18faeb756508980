/*
 * Creates its single c1.j1_2 once, from c1.v_2.y(null), at construction.
 */
package app.calls.ui;

public final class StateHolder {
    public final c1.j1_2 state;

    public StateHolder() {
        this.state = c1.v_2.y(null);
    }


}
