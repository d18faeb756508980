// Kotlin's Function3 under its short name, as compiled-Compose Java passes a three-argument composable block.
package qk;

@SuppressWarnings("rawtypes")
public interface q_2 extends kotlin.jvm.functions.Function3 {
}
