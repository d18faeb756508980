// Plain stand-in for a Media3 analytics event that a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) posts (kind 29: the player was released).
package app.coroutines;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
