// Kotlin's throw helper for a `when` over an enum that meets a value it does not name (NoWhenBranchMatchedException),
// as app.dispatch.SuspendTask's library default case calls it.
package ta;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
