/*
 * Releases one resource per instance. The constructor pairs a target with a selector k, and
 * dispose casts the target to the type that k expects and runs its teardown. A target of the wrong
 * type for k throws ClassCastException only when dispose runs. Any k outside 0 to 13 treats the
 * target as a HostDialog. Most branches just clear a reference or flip a flag; the player branch
 * runs a long ordered shutdown.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.familycam.R;

import app.checks.Checks;
import app.compose.Disposable;
import app.coroutines.ActionResult;
import app.coroutines.IndexedRunnable;
import app.device.DeviceIdRegistration;
import app.flags.ActiveFlag;
import app.host.HostDialog;
import app.host.HostState;
import app.insets.InsetsControl;
import app.insets.ModernInsetsControl;
import app.jobs.WorkHandle;
import app.launch.LauncherHolder;
import app.media.DeviceIdListener;
import app.media.PlaybackSnapshot;
import app.media.PlaybackWorker;
import app.media.PlayerImpl;
import app.media.analytics.EventCollector;
import app.media.events.EventRunner;
import app.media.info.ModuleRegistry;
import app.media.meter.EventSourceHub;
import app.media.meter.ListenerEntry;
import app.media.text.TextGroup;
import app.media.util.CallbackBinding;
import app.media.util.ConditionWaiter;
import app.media.util.Platform;
import app.media.util.PlayerCallback;
import app.media.util.PlayerLog;
import app.media.util.ThreadHandler;
import app.overlay.ActionModeHost;
import app.platform.DisposeHook;
import app.popup.PopupDialog;
import app.popup.PopupWindowView;
import app.result.ResultLauncher;
import app.shapes.ShapeObserver;
import app.theme.Frame;
import app.theme.FrameHolder;
import app.toolbar.ToolbarController;
import app.video.VideoBinding;
import app.views.DecorHandle;
import app.work.WorkSlot;
import app.work.WorkState;
import app.work.WorkTracker;

public final class CleanupAction implements Disposable {

    /**
     * Picks the branch in dispose; it is never changed after construction.
     */
    public final int k;
    public final Object target;

    public CleanupAction(Object target, int k) {
        this.k = k;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.k) {
            case 0: {
                WorkHandle incoming = ((HostState) this.target).job;
                if (incoming != null) {
                    // Cancelling with a null cause. A null job means nothing was started, so the
                    // branch does nothing.
                    incoming.cancel(null);
                }
                break;
            }
            case 1: {
                ResultLauncher outgoing = ((LauncherHolder) this.target).launcher;
                if (outgoing != null)
                    outgoing.unregister();
                else
                    Checks.illegalState("Launcher has not been initialized");
                break;
            }

            case 2: {
                ((WorkSlot) this.target).current = null;
                break;
            }

            case 3: {
                WorkTracker that = (WorkTracker) this.target;
                ActiveFlag tl = that.handle;
                // The flag is cleared before the reference is dropped, so code still holding the
                // flag object sees it as inactive.
                if (tl != null)
                    tl.active = false;
                that.handle = null;
                break;
            }
            case 4: {
                ((WorkState) this.target).disposed = true;
                break;
            }
            case 5: {
                ((ShapeObserver) this.target).stop();
                break;
            }
            case 6: {
                ActionModeHost that = (ActionModeHost) this.target;
                ToolbarController transformer = that.controller;
                ActionResult operation = transformer.pendingResult;
                // The pending result is cancelled and the controller reset before the action mode
                // is finished. The mode reference is then nulled so a later dispose does not
                // finish it twice.
                if (operation != null)
                    operation.cancel();
                transformer.reset();
                // Release the current active mode
                final ActionMode current = that.actionMode;
                if (current != null) {
                    current.finish();
                }
                that.actionMode = null;
                break;
            }
            case 7: {
                ((VideoBinding) this.target).target = null;
                break;
            }
            case 8: {
                ((DisposeHook) this.target).callback.invoke();
                break;
            }
            case 9: {
                Frame frame = (Frame) ((FrameHolder) this.target).frame.getValue();
                if (frame != null)
                    frame.close();
                break;
            }
            case 10: {
                final PopupDialog that = (PopupDialog) this.target;
                that.dismiss();
                that.content.dispose();
                break;
            }
            case 11: {
                final PopupWindowView that = (PopupWindowView) this.target;
                that.release();
                that.setTag(R.id.view_tree_lifecycle_owner, null);
                that.windowManager.removeViewImmediate(that);
                break;
            }
            case 12: {
                final Window window = (Window) this.target;
                // A null window is allowed here because casting null succeeds. In that case
                // nothing is applied.
                if (window != null) {
                    View view = window.getDecorView();
                    DecorHandle state = new DecorHandle(view);
                    int k = Build.VERSION.SDK_INT;
                    (k >= 35 ? new ModernInsetsControl(window, state, 1) : k >= 30 ? new InsetsControl(window, state, 1) : new InsetsControl(window, state, 0))
                            .apply();
                }
                break;
            }
            case 13: {
                final PlayerImpl that = (PlayerImpl) (ExoPlayer) this.target;

                StringBuilder s = new StringBuilder("Release ")
                        .append(Integer.toHexString(System.identityHashCode(that)))
                        .append(" [AndroidXMedia3/1.9.3] [")
                        .append(Platform.description).append("] [");
                HashSet hashSet = ModuleRegistry.modules;
                String modules;
                // The module description is read under the registry's class lock so the logged
                // value is consistent with concurrent writers.
                synchronized (ModuleRegistry.class) {
                    modules = ModuleRegistry.modulesDescription;
                }
                PlayerLog.log("ExoPlayerImpl", s.append(modules).append("]").toString());

                // verifyThread runs before any state is touched, so a release from the wrong
                // thread is caught before any teardown.
                that.verifyThread();
                that.volumeManager.release();
                that.wakeLockManager.setHeld(false);
                that.wifiLockManager.setHeld(false);
                final DeviceIdRegistration dynamic = that.deviceIdRegistration;
                // The device-id listener is removed only on SDK 34 or higher, and only if the
                // weakly held context is still alive.
                if (dynamic != null && Build.VERSION.SDK_INT >= 34) {
                    WeakReference ref = (WeakReference) dynamic.contextRef;
                    final Context context = (Context) ref.get();
                    if (context != null) {
                        context.unregisterDeviceIdChangeListener((DeviceIdListener) dynamic.listener);
                    }
                }
                CallbackBinding binding = that.callbackBinding;
                ((ThreadHandler) binding.handlerWrapper).handler.removeCallbacksAndMessages(null);
                ((PlayerImpl) binding.player).removeCallback((PlayerCallback) binding.callback);
                PlaybackWorker manager = that.worker;
                boolean stopped;
                // The worker is asked to release only once and only while its looper thread is
                // alive. Otherwise it counts as stopped. The released flag is set first, so a
                // second dispose skips the handshake.
                if (!manager.released && manager.looper.getThread().isAlive()) {
                    manager.released = true;
                    ConditionWaiter waiter = new ConditionWaiter(manager.clock);
                    manager.handler.obtain(7, waiter).send();
                    // This blocks for at most releaseTimeoutMs. A false result means the worker
                    // did not confirm in time, and an error event is queued before the flush.
                    stopped = waiter.await(manager.releaseTimeoutMs);
                } else {
                    stopped = true;
                }
                if (!stopped) {
                    that.listeners.queueEvent(10, new EventRunner(3));
                }
                that.listeners.flushEvents();
                that.eventHandler.handler.removeCallbacksAndMessages(null);
                EventSourceHub subject = that.eventHub;
                EventCollector collector = that.collector;
                CopyOnWriteArrayList current = (CopyOnWriteArrayList) subject.dispatcher.entries;
                // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the
                // loop is allowed. Every entry whose listener is this player's collector is marked
                // released and removed.
                for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) current) {
                    if (entry.listener == collector) {
                        entry.released = true;
                        current.remove(entry);
                    }
                }
                PlaybackSnapshot snapshot = that.snapshot;
                // A snapshot flagged as needing a copy is copied before the derived snapshots
                // below are built from it.
                if (snapshot.needsCopy) {
                    that.snapshot = snapshot.copy();
                }
                snapshot = PlayerImpl.withState(that.snapshot, 1);
                that.snapshot = snapshot;
                snapshot = snapshot.withPeriod(snapshot.periodId);
                that.snapshot = snapshot;
                // The buffered position is pinned to the current position and the total buffered
                // duration is zeroed on the final snapshot.
                snapshot.bufferedPositionUs = snapshot.positionUs;
                that.snapshot.totalBufferedUs = 0L;
                EventCollector listener = that.collector;
                ThreadHandler handler = listener.handler;
                handler.post(new IndexedRunnable(listener, 29));
                // The surface is detached before the owned surface is released. The reference is
                // cleared so it is released only once.
                that.detachSurface();
                Surface surface = that.ownedSurface;
                if (surface != null) {
                    surface.release();
                    that.ownedSurface = null;
                }
                that.textGroup = TextGroup.EMPTY;
                // The released flag is set last, after all teardown steps above have run.
                that.released = true;
                break;
            }

            default: {
                // The fallback for every unlisted k dismisses the dialog first and then disposes
                // its composed content, in the same way as the PopupDialog branch.
                final HostDialog that = (HostDialog) this.target;
                that.dismiss();
                that.content.dispose();
                break;
            }
        }
    }
}
