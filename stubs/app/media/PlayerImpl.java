// Plain stand-in for Media3's ExoPlayer implementation as a library branch of app.dispatch.CleanupAction (case 13, Media3 ExoPlayer release) reads it: the parts it releases.
package app.media;

import app.media.meter.EventSourceHub;
import app.media.analytics.EventCollector;
import app.media.text.TextGroup;
import app.media.util.CallbackBinding;
import app.media.util.PlayerCallback;
import app.media.util.ThreadHandler;

public class PlayerImpl {
    /** A part of the player that is released or let go. */
    public static class Part {
        public boolean held = true;

        public void release() {
            held = false;
        }

        public void setHeld(boolean held) {
            this.held = held;
        }
    }

    /** The player's listener set: events queued, then sent. */
    public static class Listeners {
        public final java.util.ArrayDeque<Runnable> queued = new java.util.ArrayDeque<>();

        /**
         * The event id is ignored in this stub, unlike Media3's ListenerSet, which records it as a
         * flag and hands the queued event to every listener.
         */
        public void queueEvent(int event, Runnable runner) {
            queued.add(runner);
        }

        public void flushEvents() {
            while (!queued.isEmpty()) queued.poll().run();
        }
    }

    public final Part volumeManager = new Part();
    public final Part wakeLockManager = new Part();
    public final Part wifiLockManager = new Part();
    public app.device.DeviceIdRegistration deviceIdRegistration;
    public CallbackBinding callbackBinding;
    public PlaybackWorker worker;
    public final Listeners listeners = new Listeners();
    public ThreadHandler eventHandler;
    public EventSourceHub eventHub;
    public EventCollector collector;
    public PlaybackSnapshot snapshot;
    public android.view.Surface ownedSurface;
    public TextGroup textGroup;
    public boolean released;
    public final Thread thread = Thread.currentThread();
    public final java.util.List<PlayerCallback> callbacks = new java.util.ArrayList<>();

    public void verifyThread() {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public void removeCallback(PlayerCallback callback) {
        callbacks.remove(callback);
    }

    public void detachSurface() {
    }

    public static PlaybackSnapshot withState(PlaybackSnapshot snapshot, int state) {
        PlaybackSnapshot copy = snapshot.copy();
        copy.state = state;
        return copy;
    }
}
