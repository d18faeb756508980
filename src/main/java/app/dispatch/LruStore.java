/*
 * Wraps an event channel's mutable stream in a FlowCombiner and exposes that combiner as its own
 * channel. It also keeps an insertion-ordered map and a timeout. The map starts empty and is
 * passed along only through the combiner's reference to this store.
 */
package app.dispatch;

import java.util.LinkedHashMap;

import app.events.ChannelProvider;
import app.events.EventChannel;
import app.flow.EventStream;
import app.flow.MutableEventStream;

public final class LruStore implements ChannelProvider {

    public final long timeout;
    public final LinkedHashMap entries;
    public final FlowCombiner lruList;

    public LruStore(EventChannel outgoing, long timeout) {
        this.timeout = timeout;
        this.entries = new LinkedHashMap();
        MutableEventStream collector = outgoing.channel;
        // The combiner receives this store. Any code reachable from it can see fields assigned
        // above, but timeout and entries must stay assigned before this line.
        this.lruList = new FlowCombiner(0, collector, this);
    }

    //region ChannelProvider implementation

    @Override
    public final EventStream getChannel() {
        return this.lruList;
    }

    //endregion
}
