/*
 * Adapts a one-argument delegate by kind. Kind 0 forwards a String and returns Unit. Kind 1
 * forwards a j value and returns the resulting snapshot. Any other kind forwards a Long and
 * returns the delegate's result.
 */
package ui.account;

import kotlin.Unit;

import o1.f_2;
import o1.j;

import qk.l_2;

public final class DispatchingFunction implements l_2 {
    public final int kind;
    public final l_2 delegate;

    public DispatchingFunction(l_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String text = (String) value;
                this.delegate.invoke(text);
                return Unit.INSTANCE;

            case 1:
                f_2 snapshot = (f_2) this.delegate.invoke((j) value);
                // The read-modify-write of o1.l_2.d happens under the o1.l_2.c monitor, so
                // parallel kind 1 calls cannot overwrite each other's update.
                synchronized (o1.l_2.c) {
                    o1.l_2.d = o1.l_2.d.s(snapshot.g());
                }
                return snapshot;

            default:
                Long number = (Long) value;
                return this.delegate.invoke(number);
        }
    }
}
