/*
 * Renders the incoming-call UI from the activity's call view model. Index 0 places an index-1
 * instance inside AppTheme, and any other index builds the caller name, the ringing and dismissing
 * flags and two callbacks, then passes them to IncomingCallScreen. The coroutine scope, accept
 * action, dispatcher and finish coroutine are cached in composer slots read with L and stored with
 * i0. Each is rebuilt only when its slot holds the empty marker c1.p_2.a or h reports a changed
 * input. getUiState() is read again for each value rather than once.
 */
package com.renlatra.almetor.calls;

import app.call2.IncomingCallNotification;
import app.callui.IncomingCallScreenKt;
import app.dispatch.ActionDispatcher;
import app.ui.theme.AppThemeKt;

public final class IncomingCallComposable implements qk.p_2 {
    public final int index;
    public final IncomingCallActivity activity;

    public IncomingCallComposable(IncomingCallActivity incomingCallActivity, int index) {
        this.index = index;
        this.activity = incomingCallActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // O receives the low flag bit and whether the two low bits differ from 2. Flags 2
                // give (0, false) and flags 3 give (1, true). When O returns false the content is
                // skipped and R is called.
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : false)) {
                    // The index-1 instance becomes the theme's content, so the screen below always
                    // runs inside AppTheme.
                    AppThemeKt.AppTheme(k1.i_2.c(-2086813258, new IncomingCallComposable(activity, 1), composer), composer, 6);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer2 = (c1.u_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    IncomingCallNotification notification = activity.getCallViewModel().getUiState().notification;
                    String str2 = "";
                    // With no notification the caller name falls back to the empty string.
                    String name = notification != null ? notification.callerName : str2;
                    IncomingCallStatus callState = activity.getCallViewModel().getUiState().status;
                    // True only for RINGING; every other status gives false.
                    boolean isRinging = (callState == IncomingCallStatus.RINGING ? 1 : 0) != 0;
                    Object objRememberedValue2 = composer2.L();
                    c1.i_2 composerEmpty = c1.p_2.a;
                    // The scope is created once with c1.v_2.p and kept in the slot, so later
                    // passes reuse the same scope.
                    if (objRememberedValue2 == composerEmpty) {
                        objRememberedValue2 = c1.v_2.p(composer2);
                        composer2.i0(objRememberedValue2);
                    }
                    hn.b0_2 coroutineScope = (hn.b0_2) objRememberedValue2;
                    IncomingCallStatus callState2 = activity.getCallViewModel().getUiState().status;
                    // ACCEPTING and ACCEPTED both count as dismissing; any other status, RINGING
                    // included, does not.
                    boolean isDismissing = callState2 == IncomingCallStatus.ACCEPTING
                            || callState2 == IncomingCallStatus.ACCEPTED;
                    boolean changed = composer2.h(activity);
                    Object rememberedValue3 = composer2.L();
                    Object obj3 = rememberedValue3;
                    // The accept action is index 0 of IncomingCallActions, which calls acceptCall
                    // on the view model. It is rebuilt if the activity changed or the slot is
                    // empty.
                    if (changed || obj3 == composerEmpty) {
                        IncomingCallActions objectRef = new IncomingCallActions(this.activity, 0);
                        composer2.i0(objectRef);
                        obj3 = objectRef;
                    }
                    qk.a_2 zeroArgFunction = (qk.a_2) obj3;

                    // The non-short-circuit | makes both h calls run on every pass, so a change in
                    // either the scope or the activity rebuilds the dispatcher.
                    boolean changed2 = composer2.h(coroutineScope) | composer2.h(activity);
                    Object rememberedValue4 = composer2.L();
                    Object obj4 = rememberedValue4;
                    if (changed2 || obj4 == composerEmpty) {
                        // The dispatcher gets 10, the remembered scope and the activity.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(10, coroutineScope, this.activity);
                        composer2.i0(actionDispatcher);
                        obj4 = actionDispatcher;
                    }
                    IncomingCallScreenKt.IncomingCallScreen(name, isRinging, isDismissing, zeroArgFunction,
                            (qk.a_2) obj4, composer2, 0);
                    boolean changed3 = composer2.h(activity);
                    Object rememberedValue = composer2.L();
                    Object obj5 = rememberedValue;
                    if (changed3 || obj5 == composerEmpty) {
                        // Built with the activity, null and 1, and cached like the other slots
                        // until the activity changes.
                        IncomingCallFinishCoroutine incomingCallFinishCoroutine = new IncomingCallFinishCoroutine(activity, null, 1);
                        composer2.i0(incomingCallFinishCoroutine);
                        obj5 = incomingCallFinishCoroutine;
                    }
                    // c1.v_2.f receives kotlin.Unit.INSTANCE as its key together with the cached
                    // finish coroutine.
                    c1.v_2.f(composer2, kotlin.Unit.INSTANCE, (qk.p_2) obj5);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
