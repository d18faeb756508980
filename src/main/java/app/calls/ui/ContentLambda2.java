/*
 * Picks one screen per kind and draws it with callbacks built from one shared n8.w_2 state. invoke
 * switches on kind. Kind 0 forwards to ComposeHelpers.NavigationContent. Kinds 1 to 15 and the
 * default each build one to five action objects from state and pass them to a screen function such
 * as AccountScreen, SettingsScreen or recordingsScreen. Every action goes through the same
 * composer check, so a later call gets back the stored object unless that check calls for a new
 * one. Any kind above 15 or below 0 lands in the default branch, which shows DetailsScreen.
 */
package app.calls.ui;

import app.camera.ui.SettingsScreens;
import app.nav.AccountNavigationAction;
import app.nav.NavGraphRegistrar;
import app.nav.NavigationAction;
import app.permissions.PermissionsScreenUi;
import app.player.ui.RecordingUiKt;
import app.player.ui.RecordingsScreenKt;
import app.setup.SetupCameraKt;
import app.ui.AccountScreens;
import bb.TwoSlotScaffold;
import invite.InviteComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import qk.Function2;

/**
 * Screen content for each destination; navigation callbacks are remembered and
 * recreated only when the navigation state changes.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * Selects the invoke branch. It is set once in a constructor and never changed, so one
     * instance always shows the same screen.
     */
    public final int kind;
    /**
     * The single n8.w_2 that every action object in every branch is built from. Each composer.h
     * check is also given this value.
     */
    public final n8.w_2 state;

    /**
     * Always gives kind 0, whatever i is, so this form reaches only the NavigationContent branch.
     */
    public ContentLambda2(n8.w_2 navState, int i) {
        this.kind = 0;
        this.state = navState;
    }

    /**
     * Uses i as the kind. The byte only tells this overload apart from the two-argument one and is
     * never read. For example, (state, 3, b) selects the SetupCameraRoute branch and (state, 20,
     * b) falls to DetailsScreen.
     */
    public ContentLambda2(n8.w_2 navState, int i, byte b) {
        this.kind = i;
        this.state = navState;
    }

    @Override // qk.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                // Kind 0 only type-checks the Integer and ignores its value. It passes a fixed 1
                // through c1.v_2.J instead of the caller's flags.
                int changed = c1.v_2.J(1);
                ComposeHelpers.NavigationContent(this.state, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                c1.u_2 composer = (c1.u_2) obj;
                // The second argument must be an Integer; a null fails on unboxing, and any other
                // type fails the cast.
                int flags = (Integer) obj2;
                // Only the low two bits of flags matter. With flags 2, the second test is false
                // and the first argument is 0. With flags 3, the test is true and the argument is
                // 1. The result of O decides whether the screen is built or composer.R() runs
                // instead.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    // Read once and shared by the four checks below. Each check compares what L
                    // returned to this value by reference, not with equals.
                    c1.i_2 empty = c1.p_2.a;
                    // A new action is made and handed to composer.i0 only when composer.h(state)
                    // is true or L returned the c1.p_2.a sentinel. Otherwise the object L returned
                    // is reused as is, so one action instance can serve many calls.
                    if (changed || remembered == empty) {
                        remembered = new AccountNavigationAction(state, 4);
                        composer.i0(remembered);
                    }
                    Function0 first = (Function0) remembered;
                    // Each block repeats its own h and L calls rather than reusing the first
                    // block's answer. The Function0 cast that follows assumes L returned the
                    // action stored at this step.
                    boolean changed1 = composer.h(state);
                    Object remembered1 = composer.L();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new AccountNavigationAction(state, 5);
                        composer.i0(remembered1);
                    }
                    Function0 second = (Function0) remembered1;
                    boolean changed2 = composer.h(state);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new AccountNavigationAction(state, 6);
                        composer.i0(remembered2);
                    }
                    Function0 third = (Function0) remembered2;
                    boolean changed3 = composer.h(state);
                    Object remembered3 = composer.L();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new AccountNavigationAction(state, 0);
                        composer.i0(remembered3);
                    }
                    // The four actions fill AccountScreen's callbacks in block order:
                    // AccountNavigationAction kinds 4, 5, 6, then 0. The fifth argument is null and the
                    // last is a fixed 0.
                    AccountScreens.AccountScreen(first, second, third, (Function0) remembered3, null, composer, 0);
                } else {
                    // Reached when composer.O returns false; no action is built and no screen is
                    // called.
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                // Same guard as kind 1. Here it builds only two actions, AccountNavigationAction
                // kinds 1 and 2, for AccountActionsScreen.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    c1.i_2 empty = c1.p_2.a;
                    if (changed || remembered == empty) {
                        remembered = new AccountNavigationAction(state, 1);
                        composer.i0(remembered);
                    }
                    Function0 first = (Function0) remembered;
                    boolean changed1 = composer.h(state);
                    Object remembered1 = composer.L();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new AccountNavigationAction(state, 2);
                        composer.i0(remembered1);
                    }
                    // The third argument is null and the flags are a fixed 0.
                    AccountScreens.AccountActionsScreen(first, (Function0) remembered1, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    // With only one action, the c1.p_2.a sentinel is read inline instead of being
                    // held in a local.
                    if (changed || remembered == c1.p_2.a) {
                        remembered = new AccountNavigationAction(state, 23);
                        composer.i0(remembered);
                    }
                    // Passes c0.j1_2.c and 48 where kind 10 passes null and 0, and ends with 4
                    // where kind 10 ends with 6. Both kinds share SetupCameraRoute.
                    SetupCameraKt.SetupCameraRoute((Function0) remembered, c0.j1_2.c, null, composer, 48, 4);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // This object is cast to qk.a_2 below rather than Function0, so
                        // AccountNavigationAction must also be of that type or the cast throws.
                        remembered = new AccountNavigationAction(state, 24);
                        composer.i0(remembered);
                    }
                    // Kind 11 shows this same container, but with NavigationAction kind 9 instead
                    // of AccountNavigationAction kind 24.
                    PermissionsScreenUi.PermissionsContainer((qk.a_2) remembered, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // AccountNavigationAction kind 25 is the route's only callback.
                        remembered = new AccountNavigationAction(state, 25);
                        composer.i0(remembered);
                    }
                    // As in kind 3, c0.j1_2.c and 48 are passed; the third argument is null.
                    InviteComposablesKt.InviteRoute((Function0) remembered, c0.j1_2.c, null, composer, 48);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    c1.i_2 empty = c1.p_2.a;
                    if (changed || remembered == empty) {
                        // This case mixes types: NavigationAction builds the first and last
                        // callbacks, AccountNavigationAction kinds 27 to 29 the middle three, all used as
                        // Function0.
                        remembered = new NavigationAction(state, 12);
                        composer.i0(remembered);
                    }
                    Function0 first = (Function0) remembered;
                    boolean changed1 = composer.h(state);
                    Object remembered1 = composer.L();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new AccountNavigationAction(state, 27);
                        composer.i0(remembered1);
                    }
                    Function0 second = (Function0) remembered1;
                    boolean changed2 = composer.h(state);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new AccountNavigationAction(state, 28);
                        composer.i0(remembered2);
                    }
                    Function0 third = (Function0) remembered2;
                    boolean changed3 = composer.h(state);
                    Object remembered3 = composer.L();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new AccountNavigationAction(state, 29);
                        composer.i0(remembered3);
                    }
                    Function0 fourth = (Function0) remembered3;
                    // This fifth check runs even when the four above reused their objects, so each
                    // call makes five h and L calls in this branch.
                    boolean changed4 = composer.h(state);
                    Object remembered4 = composer.L();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new NavigationAction(state, 0);
                        composer.i0(remembered4);
                    }
                    // The five callbacks go to SettingsScreen in block order: NavigationAction 12,
                    // AccountNavigationAction 27, 28 and 29, then NavigationAction 0.
                    SettingsScreens.SettingsScreen(first, second, third, fourth, (Function0) remembered4, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    c1.i_2 empty = c1.p_2.a;
                    if (changed || remembered == empty) {
                        // Kind 7 builds NavigationAction kinds 7 and 8, which fill
                        // TwoSlotScaffold.Screen's first and second slots in that order.
                        remembered = new NavigationAction(state, 7);
                        composer.i0(remembered);
                    }
                    Function0 first = (Function0) remembered;
                    boolean changed1 = composer.h(state);
                    Object remembered1 = composer.L();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new NavigationAction(state, 8);
                        composer.i0(remembered1);
                    }
                    TwoSlotScaffold.Screen(first, (Function0) remembered1, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    c1.i_2 empty = c1.p_2.a;
                    if (changed || remembered == empty) {
                        // NavigationAction kinds 2 and 3 fill AboutScreen's first two slots; the
                        // next two arguments are null.
                        remembered = new NavigationAction(state, 2);
                        composer.i0(remembered);
                    }
                    Function0 first = (Function0) remembered;
                    boolean changed1 = composer.h(state);
                    Object remembered1 = composer.L();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new NavigationAction(state, 3);
                        composer.i0(remembered1);
                    }
                    SettingsScreens.AboutScreen(first, (Function0) remembered1, null, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // OptionsScreen gets a single callback, NavigationAction kind 1, and a
                        // null second argument.
                        remembered = new NavigationAction(state, 1);
                        composer.i0(remembered);
                    }
                    SettingsScreens.OptionsScreen((Function0) remembered, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        remembered = new NavigationAction(state, 11);
                        composer.i0(remembered);
                    }
                    // Passes null for both middle arguments, 0 as flags and a final 6; compare
                    // kind 3, which uses the same route.
                    SetupCameraKt.SetupCameraRoute((Function0) remembered, null, null, composer, 0, 6);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        remembered = new NavigationAction(state, 9);
                        composer.i0(remembered);
                    }
                    PermissionsScreenUi.PermissionsContainer((qk.a_2) remembered, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // PreferencesScreen's single callback is NavigationAction kind 10.
                        remembered = new NavigationAction(state, 10);
                        composer.i0(remembered);
                    }
                    SettingsScreens.PreferencesScreen((Function0) remembered, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // Among the settings screens, only this one and SettingsScreen's middle
                        // slots take a AccountNavigationAction rather than a NavigationAction.
                        remembered = new AccountNavigationAction(state, 26);
                        composer.i0(remembered);
                    }
                    SettingsScreens.InfoScreen((Function0) remembered, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // RecordingsScreen here comes from RecordingUiKt, not from
                        // RecordingsScreenKt as in kind 15.
                        remembered = new NavigationAction(state, 6);
                        composer.i0(remembered);
                    }
                    RecordingUiKt.RecordingsScreen((Function0) remembered, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // NavGraphRegistrar is built only in this branch, with kind 2.
                        remembered = new NavGraphRegistrar(state, 2);
                        composer.i0(remembered);
                    }
                    // The only case whose callback is a Function1: NavGraphRegistrar kind 2 goes
                    // to recordingsScreen, so the reused object is cast to Function1, not
                    // Function0.
                    RecordingsScreenKt.recordingsScreen((Function1) remembered, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                c1.u_2 composer = (c1.u_2) obj;
                int flags = (Integer) obj2;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    n8.w_2 state = this.state;
                    boolean changed = composer.h(state);
                    Object remembered = composer.L();
                    if (changed || remembered == c1.p_2.a) {
                        // Any kind not matched above, including negative ones, builds
                        // NavigationAction kind 4 for DetailsScreen.
                        remembered = new NavigationAction(state, 4);
                        composer.i0(remembered);
                    }
                    SettingsScreens.DetailsScreen((Function0) remembered, null, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
