/*
 * Broadcast receiver that first injects an AppWorker from the Hilt application component. It then
 * signals the events flow of AlmeTorConnectionService and passes a SuspendTask2 bound to this
 * receiver to CoroutineLauncher.runBlocking. Injection runs once per receiver instance, guarded by
 * a volatile flag and a lock.
 */
package com.renlatra.almetor.calls;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renlatra.almetor.calls.service.AlmeTorConnectionService;

import app.background.AppWorker;
import coroutines.CoroutineLauncher;
import dagger.hilt.internal.GeneratedComponentManager;
import app.component.AppComponent;
import kotlin.Unit;
import app.ui.SuspendTask2;
import util.ApplicationUnwrapper;

public final class DeclineIncomingCallReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();
    public AppWorker callHandler;

    /**
     * Double-checked locking: the volatile read skips the lock after the first injection, and the
     * second check inside the lock stops two threads from both injecting. Throws
     * IllegalArgumentException when the application is not a Hilt component manager.
     */
    public final void injectIfNeeded(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectLock) {
                if (!this.injected) {
                    Application appContext = ApplicationUnwrapper.unwrap(context.getApplicationContext());
                    if (!(appContext instanceof GeneratedComponentManager)) {
                        throw new IllegalArgumentException(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                        + appContext.getClass());
                    }
                    callHandler =
                            ((AppComponent)
                                    (CallComponentEntryPoint)
                                    ((GeneratedComponentManager<?>) appContext).generatedComponent())
                                    .appWorker();
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before anything else so callHandler is set before the task built below is started.
        injectIfNeeded(context, intent);
        context.getClass();
        intent.getClass();
        AlmeTorConnectionService.Companion.getEvents().tryEmit(Unit.INSTANCE);
        CoroutineLauncher.runBlocking(new SuspendTask2(3, null, this));
    }
}
