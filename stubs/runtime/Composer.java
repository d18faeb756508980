// Compose's Composer under the name compiled-Compose Java takes it by; c1.u_2, the adapter over the runtime's
// composer, is one. shouldExecute says whether a restartable body runs: its parameters changed, or the
// composer is not skipping.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }
}
