// Compose's Composer under the name compiled-Compose Java takes it by; c1.u_2, the adapter over the runtime's
// composer, is one. shouldExecute(flags, parametersChanged) is the runtime's shouldExecute, whether a restartable
// body runs.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** Whether the int parameter changed since the last composition (changed(Int)). */
    default boolean changedInt(int value) {
        return changed(value);
    }

    /** Whether the long parameter changed since the last composition (changed(Long)). */
    default boolean changedLong(long value) {
        return changed(value);
    }

    /** Whether the boolean parameter changed since the last composition (changed(Boolean)). */
    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** Ends the node (true) or the replace group (false) the compiled body started. */
    default void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /**
     * The compound key hash and inserting, as compiled-Compose Java reads them as fields (only a merged class's library
     * branch does, the popup box of app.alarm.AlarmDialogLambda kind 3, which nothing builds): plain values.
     */
    long compoundKeyHash = 0L;
    boolean inserting = false;

    /** The composition locals at this point (currentCompositionLocalMap), as a node's locals setter takes them. */
    default composables.LocalsMap currentLocals() {
        return new composables.LocalsMap(getCurrentCompositionLocalMap());
    }
}
