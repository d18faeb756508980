// A Kotlin Ref holder under its short name s_2: a is the element.
package kotlin.jvm.internal;

public final class s_2 {
    public Object a;
}
