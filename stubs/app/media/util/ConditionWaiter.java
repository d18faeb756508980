// Plain stand-in for Media3's ConditionVariable as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) waits on it.
package app.media.util;

public final class ConditionWaiter {
    public final Object clock;
    public boolean opened;

    public ConditionWaiter(Object clock) {
        this.clock = clock;
    }

    public synchronized void open() {
        opened = true;
        notifyAll();
    }

    public synchronized boolean await(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (!opened && System.currentTimeMillis() < end) wait(Math.max(1, end - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return opened;
    }
}
