// Kotlin's Unit under its short name y_2: a is Unit.INSTANCE, the value a compiled body returns.
package kotlin;

public final class y_2 {
    public static final Unit a = Unit.INSTANCE;

    private y_2() {
    }
}
