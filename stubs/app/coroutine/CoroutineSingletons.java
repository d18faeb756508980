// kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under the name its Java callers use.
package app.coroutine;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {}
}
