/*
 * Defers a call to one of eight screen functions until invoke receives a composer and an Integer.
 * Each kind fixes which function runs and how the four object slots are cast. The constructors put
 * their arguments into the slots in the layout invoke expects for their kind, and all but the
 * seven-argument one fix the kind themselves. invoke unpacks the slots, dereferences the Integer
 * so that a null throws, makes the call and returns Unit.
 */
package app.ui;

import app.alarm.HomeScreenKt;
import app.alarm.HomeScreenState;
import app.calls.ui.ComposeHelpers;
import app.camera.ui.SettingsComposables;
import app.setup.SetupCameraKt;
import app.setup.VideoTrackFlags;
import app.tracks.TrackResult;
import c0.v1_2;
import c1.u_2;
import c1.v_2;
import db.AuthScreensKt;
import db.ForgotPasswordState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import q1.p_2;

public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 6 pick a case in invoke; any other value falls to the dropdown branch, which the
     * kind-7 constructor targets.
     */
    public final int kind;
    /**
     * For kinds 0 to 5 this is passed through unchanged as the last argument. For kinds 6 and 7 it
     * is the value whose low bit is set before v_2.J.
     */
    public final int changed;
    public final Object first;
    /**
     * For kinds 0 to 5 this gets its low bit set and goes through v_2.J. For kinds 6 and 7 it is
     * passed raw as an int argument, so the two int fields swap roles there.
     */
    public final int flags;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 3 layout: first is the state, second the one-argument callback, and third and fourth
     * the two zero-argument callbacks.
     */
    public ComposeLambda(ForgotPasswordState first, Function1 second, Function0 third, Function0 fourth, int flags, int changed) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Most branches set bit 0 of flags before v_2.J; for example, flags 4 becomes 5. The
        // Integer argument is only dereferenced, never used.
        switch (kind) {
            case 0: {
                Function0 zeroArgFunction2 = (Function0) third;
                Function0 zeroArgFunction3 = (Function0) fourth;
                Function0 zeroArgFunction = (Function0) first;
                p_2 modifier = (p_2) second;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                // The slots are read in the order third, fourth, first, second, which must match
                // how they were stored. Kinds 0 and 1 have no dedicated constructor, so they come
                // only from the seven-argument one.
                AccountScreens.ChangeProfileImageDialog(zeroArgFunction2, zeroArgFunction3, zeroArgFunction, modifier, composer, v_2.J(this.flags | 1), this.changed);
                break;
            }
            case 1: {
                TrackResult trackResult = (TrackResult) third;
                HomeScreenState homeScreenState = (HomeScreenState) fourth;
                Function1 function1 = (Function1) first;
                p_2 modifier = (p_2) second;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.HomeTopBar(trackResult, homeScreenState, function1, modifier, composer, v_2.J(this.flags | 1), this.changed);
                break;
            }
            case 2: {
                String string = (String) fourth;
                String string2 = (String) first;
                Function0 zeroArgFunction = (Function0) third;
                p_2 modifier = (p_2) second;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.MessageCard(string, string2, zeroArgFunction, modifier, composer, v_2.J(this.flags | 1), this.changed);
                break;
            }
            case 3: {
                ForgotPasswordState forgotPasswordState = (ForgotPasswordState) first;
                Function1 function12 = (Function1) second;
                Function0 zeroArgFunction2 = (Function0) third;
                Function0 zeroArgFunction3 = (Function0) fourth;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                AuthScreensKt.ForgotPasswordContent(forgotPasswordState, function12, zeroArgFunction2, zeroArgFunction3, composer, v_2.J(this.flags | 1), this.changed);
                break;
            }
            case 4: {
                Integer count = (Integer) fourth;
                Function0 zeroArgFunction = (Function0) third;
                v1_2 scaffoldState = (v1_2) first;
                qk.q_2 content = (qk.q_2) second;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                // In this kind, second holds a qk.q_2 value rather than a modifier, and first
                // holds a v1_2, as the kind-4 constructor stores them.
                ComposeHelpers.CountBadge(count, zeroArgFunction, scaffoldState, content, composer, v_2.J(this.flags | 1), this.changed);
                break;
            }
            case 5: {
                VideoTrackFlags videoTrackFlags = (VideoTrackFlags) first;
                Function0 zeroArgFunction2 = (Function0) third;
                Function0 zeroArgFunction3 = (Function0) fourth;
                p_2 modifier = (p_2) second;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                SetupCameraKt.SetupCameraScreen(videoTrackFlags, zeroArgFunction2, zeroArgFunction3, modifier, composer, v_2.J(this.flags | 1), this.changed);
                break;
            }
            case 6: {
                String string3 = (String) fourth;
                String[] strings = (String[]) first;
                Function0 zeroArgFunction = (Function0) third;
                p_2 modifier = (p_2) second;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                // Kind 6 sets the low bit on changed rather than flags and passes flags unaltered
                // as the third argument. For example, changed 0 becomes 1 while flags 2 stays 2.
                int changedFlags = v_2.J(this.changed | 1);
                SettingsComposables.SettingsOptionItem(string3, strings, this.flags, zeroArgFunction, modifier, composer, changedFlags);
                break;
            }
            default: {
                String string4 = (String) fourth;
                String[] strings = (String[]) first;
                Function1 function12 = (Function1) second;
                Function0 zeroArgFunction = (Function0) third;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = v_2.J(this.changed | 1);
                SettingsComposables.SettingOptionDropdown(string4, strings, this.flags, function12, zeroArgFunction, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5: the parameter order differs from the slot order, so the modifier is the fourth
     * argument and is stored in second.
     */
    public ComposeLambda(VideoTrackFlags first, Function0 third, Function0 fourth, p_2 second, int flags, int changed) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 4: the Integer is stored in fourth and the v1_2 in first, matching the casts in case 4.
     */
    public ComposeLambda(Integer fourth, Function0 third, v1_2 first, qk.q_2 second, int flags, int changed) {
        this.kind = 4;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Builds kinds 0 and 1, or any kind passed in. Nothing checks that kind agrees with the slot
     * types, so a mismatch shows up as a ClassCastException in invoke.
     */
    public ComposeLambda(Object third, Object fourth, kotlin.Function first, p_2 second, int flags, int changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 2: the first String parameter goes to fourth and the second to first, so MessageCard
     * receives them in that order.
     */
    public ComposeLambda(String fourth, String first, Function0 third, p_2 second, int flags, int changed) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 6: flags here is the raw int passed straight to SettingsOptionItem, not a changed mask.
     */
    public ComposeLambda(String fourth, String[] first, int flags, Function0 third, p_2 second, int changed) {
        this.kind = 6;
        this.fourth = fourth;
        this.first = first;
        this.flags = flags;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Kind 7: same layout as kind 6, but with a one-argument callback in second instead of a
     * modifier.
     */
    public ComposeLambda(String fourth, String[] first, int flags, Function1 second, Function0 third, int changed) {
        this.kind = 7;
        this.fourth = fourth;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
