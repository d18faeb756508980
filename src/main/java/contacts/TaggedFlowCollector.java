/*
 * Acts as a Flow that forwards collection to a SourceFlow, wrapping the downstream collector in a
 * SettingsStateMapper that carries the tag. The kind set at construction picks the mapper's mode,
 * and collect converts the delegate's finished result into Unit.
 */
package contacts;

import flows.SourceFlow;
import app.mapping.SettingsStateMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedFlowCollector implements Flow {

  public final int kind;
  public final SourceFlow delegate;
  public final String tag;

  public TaggedFlowCollector(SourceFlow delegate, String tag, int kind) {
    this.kind = kind;
    this.delegate = delegate;
    this.tag = tag;
  }

  /**
   * Kind 0 builds the mapper with mode 2, and any other kind, for example 1, uses mode 3. The
   * delegate then collects into that mapper using the caller's continuation.
   */
  public final Object collect(FlowCollector collector, Continuation continuation) {
    switch (this.kind) {
      case 0:
        SettingsStateMapper mapper = new SettingsStateMapper(collector, tag, 2);
        Object result = delegate.collect(mapper, continuation);
        // If the delegate suspended, the COROUTINE_SUSPENDED marker is returned so the caller
        // suspends too. Any completed value is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      default:
        SettingsStateMapper mapper2 = new SettingsStateMapper(collector, tag, 3);
        Object result2 = delegate.collect(mapper2, continuation);
        return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
    }
  }
}
