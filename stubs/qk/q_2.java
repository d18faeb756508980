// Kotlin's Function3 under its short name, as compiled-Compose Java passes a three-argument composable block.
// Compiled bodies write the call as e; invoke hands on to it.
package qk;

@SuppressWarnings("rawtypes")
public interface q_2 extends kotlin.jvm.functions.Function3 {
    default Object e(Object first, Object second, Object third) {
        throw new UnsupportedOperationException("e");
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
