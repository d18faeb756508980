/*
 * No-argument wrapper that invokes a captured action and shapes the return by kind. Kinds 0 to 3
 * return Unit, kind 4 returns the action's List, and kind 5 and every higher kind return true.
 */
package app.ui;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

public final class DelegatingAction implements qk.a_2 {
    public final qk.a_2 action;
    public final int kind;

    public DelegatingAction(int i10, qk.a_2 action) {
        this.kind = i10;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                List list;
                try {
                    // The action declares no checked exceptions; this lets the catch below compile.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result must be a List, or the cast throws ClassCastException.
                    list = (List) this.action.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // On SSLPeerUnverifiedException the fixed value dk.v_2.a is returned instead.
                    // Any other exception still propagates.
                    list = dk.v_2.a;
                }
                return list;
            case 5:
                this.action.invoke();
                return true;
            default:
                this.action.invoke();
                return true;
        }
    }
}
