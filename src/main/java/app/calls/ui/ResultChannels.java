/*
 * Owns two EventQueue instances. enqueue boxes result and style into a kotlin.Pair and offers it
 * only to second; this class never writes to first.
 */
package app.calls.ui;

import gd.EventQueue;
import tb.AlertStyle;

public final class ResultChannels {
    public final EventQueue first = new EventQueue();
    public final EventQueue second = new EventQueue();

    public final void enqueue(int result, AlertStyle style) {
        this.second.offer(new kotlin.Pair(result, style));
    }
}
