/*
 * Restart lambda that reruns AccountPhoneScreenKt.PhoneScreen with the arguments captured when it
 * was registered. Going by the call, content holds the phone change callback and callback holds
 * the region set.
 */
package ui.account;

import c1.u_2;
import c1.v_2;

import kotlin.Unit;

import qk.l_2;
import qk.p_2;

public final class PhoneScreenFunction implements p_2 {
    public final PhoneInputState state;
    public final l_2 content;
    public final q1.p_2 modifier;
    public final boolean enabled;
    public final jj.d_2 callback;
    public final int flags;

    public PhoneScreenFunction(PhoneInputState state, l_2 content, q1.p_2 modifier, boolean enabled, jj.d_2 callback, int flags) {
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u_2 currentComposer = (u_2) composer;
        ((Integer) changed).getClass();

        // Bit 0 is set before v_2.J, so PhoneScreen can take its branch that keeps the captured
        // regions instead of the default.
        int updatedFlags = v_2.J(this.flags | 1);
        AccountPhoneScreenKt.PhoneScreen(this.state, this.content,
                this.modifier,
                this.enabled,
                this.callback, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
