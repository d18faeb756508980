/*
 * Routes the lifecycle events of an observed owner to one of four actions, chosen by kind when the
 * adapter is built. target is cast to the type that action expects, so kind and target must match.
 * Kind 0 toggles a SavedStateRestarter's allowRestore, and kind 1 calls e on a p2.a_2 at destroy.
 * Kind 2 pushes each new target state to owner.q and to the items from owner.f. Any other kind
 * calls L(false) on a player when it stops.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import dk.q_2;

import e3.a0_2;

import java.util.ArrayList;

import n8.h_2;

import q8.d_2;

public final class LifecycleAdapter implements LifecycleEventObserver {
    // Selects which observer behaviour this instance performs.
    public final int kind;
    public final Object target;

    public LifecycleAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                SavedStateRestarter restarter = (SavedStateRestarter) target;
                if (event == Lifecycle.Event.ON_START) {
                    restarter.allowRestore = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    restarter.allowRestore = false;
                }
                return;
            case 1:
                p2.a_2 holder = (p2.a_2) target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    holder.e();
                }
                return;
            case 2:
                d_2 owner = (d_2) target;
                // This runs for every event, not only one type, and the items are updated only
                // while owner.c is non-null.
                owner.q = event.getTargetState();
                if (owner.c != null) {
                    for (h_2 item : (ArrayList<h_2>) q_2.h1(owner.f)) {
                        item.getClass();
                        a0_2 viewRef = item.s;
                        viewRef.getClass();
                        ((h_2) viewRef.d).d = event.getTargetState();
                        viewRef.g = event.getTargetState();
                        viewRef.k();
                    }
                }
                return;
            default:
                ExoPlayer player = (ExoPlayer) target;
                if (event == Lifecycle.Event.ON_STOP) {
                    ((o6.a0_2) player).L(false);
                }
                return;
        }
    }
}
