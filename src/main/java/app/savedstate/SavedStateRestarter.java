/*
 * Tracks whether saved state may be restored and attaches itself to its owner's lifecycle at most
 * once. attach succeeds only while the lifecycle is still INITIALIZED and attached is false. It
 * then runs onAttach and registers a kind 0 LifecycleAdapter that sets allowRestore to true on
 * start and to false on stop.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public boolean allowRestore;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public final h9.e_2 owner;
    public final ab.e_2 onAttach;
    public final fa.e_2 providers;
    public final LinkedHashMap savedStates;

    public SavedStateRestarter(h9.e_2 owner, ab.e_2 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.providers = new fa.e_2(19);
        this.savedStates = new LinkedHashMap();
        // Starts as true, so restoring is allowed before the first ON_STOP arrives.
        this.allowRestore = true;
    }

    public final void attach() {
        LifecycleOwner owner = this.owner;
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            if (!this.attached) {
                onAttach.invoke();
                owner.getLifecycle().addObserver(new LifecycleAdapter(this, 0));
                this.attached = true;
                return;
            }
            a4.e_2.t("SavedStateRegistry was already attached.");
            return;
        }
        a4.e_2.t("Restarter must be created only during owner's initialization stage");
    }
}
