/*
 * Deferred call that, given a composer and an Integer, forwards two stored values and a flags word
 * to one of eight functions chosen by kind. Each branch casts target and argument to the types
 * that function expects and dereferences the Integer, so a null throws. Most branches set the low
 * bit of flags before v_2.J, and invoke returns Unit.
 */
package app.ui;

import app.alarm.HomeScreenKt2;
import app.player.ui.RecordingUiKt;
import app.player.ui.VideoPlayerState;
import app.tracks.TrackResult;
import c1.r1_2;
import c1.u_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeAction implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int flags;

    /**
     * Parameter order is target, flags, kind, then argument, which differs from the field order.
     */
    public UpdateScopeAction(Object obj, int i10, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
        this.flags = i10;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 6 pass target and a modifier to a screen function. Kinds 2 and 3 pass a
        // single r1_2 or an array of them with a Function2. Kind 4 passes a z2.g_2 with a List.
        // Kind 5 and the default invoke target itself.
        switch (this.kind) {
            case 0: {
                Function0 zeroArgFunction = (Function0) this.target;
                q1.p_2 modifier = (q1.p_2) this.argument;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                AccountScreens.DeletedAccountContent(zeroArgFunction, modifier, composer, c1.v_2.J(this.flags | 1));
                break;
            }
            case 1: {
                TrackResult trackResult = (TrackResult) this.target;
                q1.p_2 modifier = (q1.p_2) this.argument;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt2.VideoTrackView(trackResult, modifier, composer, c1.v_2.J(this.flags | 1));
                break;
            }
            case 2: {
                r1_2 providedValue = (r1_2) this.target;
                Function2 function2 = (Function2) this.argument;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).intValue();
                // Case 2 hands over one r1_2 through v_2.a; case 3 hands an array through v_2.b.
                c1.v_2.a(providedValue, function2, composer, c1.v_2.J(this.flags | 1));
                break;
            }
            case 3: {
                r1_2[] providedValues = (r1_2[]) this.target;
                Function2 function22 = (Function2) this.argument;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                c1.v_2.b(providedValues, function22, composer, c1.v_2.J(this.flags | 1));
                break;
            }
            case 4: {
                z2.g_2 content = (z2.g_2) this.target;
                List list = (List) this.argument;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).intValue();
                j0.d_2.a(content, list, composer, c1.v_2.J(this.flags | 1));
                break;
            }
            case 5: {
                k1.d_2 composableLambda = (k1.d_2) this.target;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).getClass();
                // Here the low bit is set on J's result rather than on its input, unlike the other
                // branches; for example, flags 4 gives J(4) | 1.
                int changed3 = c1.v_2.J(this.flags) | 1;
                // argument is passed uncast as the first parameter, so its type is whatever the
                // caller stored.
                composableLambda.f(this.argument, composer, changed3);
                break;
            }
            case 6: {
                VideoPlayerState videoPlayerState = (VideoPlayerState) this.target;
                q1.p_2 modifier2 = (q1.p_2) this.argument;
                u_2 composer2 = (u_2) obj;
                ((Integer) obj2).getClass();
                RecordingUiKt.PlaybackControls(videoPlayerState, modifier2, composer2, c1.v_2.J(this.flags | 1));
                break;
            }
            // Covers kind 7 and any other value: target is called through a, with argument passed
            // uncast.
            default: {
                v.r1_2 block = (v.r1_2) this.target;
                u_2 composer = (u_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = c1.v_2.J(this.flags | 1);
                block.a(this.argument, composer, changed2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
