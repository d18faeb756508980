package app.filter;

import jn.t_2;

/**
 * Immutable pairing of a {@link Filter} with a {@link t_2}.
 */
public final class Binding {
    public final Filter filter;
    public final t_2 pipeline;

    /**
     * Both references are stored as given, with no null check.
     */
    public Binding(final Filter filter, final t_2 pipeline) {
        this.filter   = filter;
        this.pipeline = pipeline;
    }
}
