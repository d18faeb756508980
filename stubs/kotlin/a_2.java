// Kotlin's ResultKt under its short name a_2: c is throwOnFailure.
package kotlin;

public final class a_2 {
    private a_2() {}

    public static void c(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
