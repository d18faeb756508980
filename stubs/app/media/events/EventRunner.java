// Plain stand-in for a Media3 listener event that a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) queues (kind 3: the release timed out).
package app.media.events;

public final class EventRunner implements Runnable {
    public final int kind;

    public EventRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
