// Kotlin's error(message) under the name a library branch of app.dispatch.CleanupAction (case 1) calls: it throws IllegalStateException.
package app.checks;

public final class Checks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
