/*
 * Two-argument callback that shows one of two confirmation dialogs tied to the captured onDelete
 * action and owner. Kind 0 shows the delete-account dialog through AlertDialogs.show. Any other
 * kind shows the LED visuals reset dialog through y9.s_2.j. Each branch draws only when composer.O
 * accepts the Integer in the second argument, otherwise calls composer.R, and returns Unit.
 */
package app.ui;

import c1.a1_2;

import org.familycam.R;

import app.contacts2.MuteStateSetter;

import dialogs.AlertDialogs;

import kotlin.Unit;

public final class DialogLambda implements qk.p_2 {
    public final int kind;
    public final qk.a_2 onDelete;
    public final a1_2 owner;

    public DialogLambda(qk.a_2 onDelete, a1_2 owner, int i10) {
        this.kind = i10;
        this.onDelete = onDelete;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.i_2 composerEmpty = c1.p_2.a;
        switch (this.kind) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                int intValue = (Integer) obj2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The confirm action is rebuilt when composer.f(onDelete) is true or
                    // composer.L returns the c1.p_2.a sentinel. Otherwise the stored one is
                    // reused.
                    boolean zChanged = composer.f(this.onDelete);
                    Object objRememberedValue = composer.L();
                    if (zChanged || objRememberedValue == composerEmpty) {
                        objRememberedValue = new FlagResetAction(this.onDelete, this.owner, 0);
                        composer.i0(objRememberedValue);
                    }
                    qk.a_2 onConfirm = (qk.a_2) objRememberedValue;
                    Object objRememberedValue2 = composer.L();
                    // FlagSetter(owner, 4) is built only on the sentinel, never on change, so
                    // later runs keep the first one and the owner it captured.
                    if (objRememberedValue2 == composerEmpty) {
                        objRememberedValue2 = new FlagSetter(this.owner, 4);
                        composer.i0(objRememberedValue2);
                    }
                    AlertDialogs.show(R.drawable.ic_delete, R.string.delete_account_title, R.string.delete_account_description, R.string.delete_account_delete, R.string.delete_account_cancel, null, onConfirm, (qk.a_2) objRememberedValue2, composer, 12582912, 32);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                c1.u_2 composer4 = (c1.u_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer4.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean zChanged2 = composer4.f(this.onDelete);
                    Object objRememberedValue3 = composer4.L();
                    if (zChanged2 || objRememberedValue3 == composerEmpty) {
                        // Same rebuild rule as kind 0, using FlagResetAction kind 2.
                        objRememberedValue3 = new FlagResetAction(this.onDelete, this.owner, 2);
                        composer4.i0(objRememberedValue3);
                    }
                    qk.a_2 onReset = (qk.a_2) objRememberedValue3;
                    // The cancel label goes to y9.s_2.j as a boxed Integer in the sixth argument.
                    Integer numValueOf = Integer.valueOf(R.string.ledvisuals_reset_cancel);
                    Object objRememberedValue4 = composer4.L();
                    if (objRememberedValue4 == composerEmpty) {
                        // Built once, like the kind 0 dismiss action, so it keeps the first owner
                        // it sees.
                        objRememberedValue4 = new MuteStateSetter(this.owner, 12);
                        composer4.i0(objRememberedValue4);
                    }
                    y9.s_2.j(R.drawable.ic_cached, R.string.ledvisuals_reset_title, R.string.ledvisuals_reset_description, R.string.ledvisuals_reset_confirm, onReset, numValueOf, (qk.a_2) objRememberedValue4, composer4, 1572864, 0);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
        }
    }
}
