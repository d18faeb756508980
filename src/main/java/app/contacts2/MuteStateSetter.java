/*
 * Zero-argument handler that writes a fixed value, chosen by $id, into one mutable state and
 * returns Unit; id 9 instead reads the state. Ids 5 to 8 store the four MuteDuration values, 10
 * stores true, and 11 and 12 store false. Ids 0 to 4, plus any unlisted id, store null.
 */
package app.contacts2;

import c1.a1_2;

import kotlin.Unit;

import app.contacts.MuteDuration;

public final class MuteStateSetter implements qk.a_2 {
    public final int $id;
    public final a1_2 state;

    public MuteStateSetter(a1_2 mutableState, int i) {
        this.$id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        a1_2 mutableState = this.state;
        switch (i) {
            // Null clears the state; RemoveContactDialog uses ids 0 and 1 this way for its dismiss
            // handlers.
            case 0:
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState.setValue(null);
                return unit;
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                MuteDuration muteDuration = MuteDuration.ONE_HOUR;
                mutableState.setValue(muteDuration);
                return unit;
            case 6:
                MuteDuration muteDuration2 = MuteDuration.ONE_DAY;
                mutableState.setValue(muteDuration2);
                return unit;
            case 7:
                MuteDuration muteDuration3 = MuteDuration.ONE_WEEK;
                mutableState.setValue(muteDuration3);
                return unit;
            case 8:
                MuteDuration muteDuration4 = MuteDuration.FOREVER;
                mutableState.setValue(muteDuration4);
                return unit;
            case 9:
                // Only id 9 returns the current value, cast to m2.w_2, and leaves the state
                // unchanged. A value of another type would fail the cast.
                return (m2.w_2) mutableState.getValue();
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
