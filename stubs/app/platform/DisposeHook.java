// Plain stand-in for a Compose dispose callback holder that a library branch of app.dispatch.CleanupAction (case 8) runs.
package app.platform;

public final class DisposeHook {
    public final kotlin.jvm.functions.Function0<?> callback;

    public DisposeHook(kotlin.jvm.functions.Function0<?> callback) {
        this.callback = callback;
    }
}
