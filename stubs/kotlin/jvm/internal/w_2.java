// Kotlin's Ref.ObjectRef under its short name w_2: a is the element.
package kotlin.jvm.internal;

public final class w_2 {
    public Object a;
}
