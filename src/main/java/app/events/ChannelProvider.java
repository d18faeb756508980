package app.events;

/**
 * EventChannel implements this by returning its own channel field, the same instance on every
 * call.
 */
public interface ChannelProvider {
   kotlinx.coroutines.flow.Flow getChannel();
}
