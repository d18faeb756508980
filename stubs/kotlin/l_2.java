// Kotlin's Result under its short name l_2: boxes the value a computation ended with.
package kotlin;

public final class l_2 {
    public final Object a;

    public l_2(Object a) {
        this.a = a;
    }
}
