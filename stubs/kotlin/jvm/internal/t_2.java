// Kotlin's Ref.FloatRef under its short name t_2: a is the element.
package kotlin.jvm.internal;

public final class t_2 {
    public float a;
}
