/*
 * Supplies the content for each destination, chosen by the index fixed at construction, and always
 * returns Unit.INSTANCE. Cases 1 and 3 to 6 build AccountNavigationAction callbacks on the stored
 * navigator, keeping each through the composer's L and i0 calls, and pass them to AccountScreens
 * or AuthScreensKt. The other cases pass the navigator and a ContentLambda2 wrapped by k1.i_2.c,
 * or for case 16 the shared NavigationUtils.defaultContent, to
 * NavigationUtils.ContentWithViewModel. The action numbers are literals matching
 * AccountNavigationAction's switch, so the two files must change together.
 */
package app.nav;

import app.ui.AccountScreens;
import c1.p_2;
import c1.u_2;
import app.calls.ui.ContentLambda2;
import db.AuthScreensKt;
import kotlin.Unit;
import n8.h_2;
import n8.w_2;
import qk.a_2;
import qk.r_2;
import u.m_2;

public final class AccountRouteLambda implements r_2 {
    public final int index;
    public final w_2 navigator;

    /**
     * The one navigator is passed to every action and ContentLambda2 this object builds; nothing
     * checks that the index suits the entry being drawn.
     */
    public AccountRouteLambda(w_2 navigator, int i) {
        this.index = i;
        this.navigator = navigator;
    }

    @Override
    public final Object j(Object scope, Object backStackEntry, Object composer, Object flags) {
        int i = this.index;
        // Both casts run before the switch, so a wrong scope or entry type throws
        // ClassCastException whatever the index, and each case's getClass calls then throw
        // NullPointerException on null.
        m_2 boxScope = (m_2) scope;
        h_2 backStackEntry2 = (h_2) backStackEntry;
        // Each index renders the content of one destination.
        switch (i) {
            case 0: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                // The ContentLambda2 index does not follow the case number: case 0 uses 1, case 2
                // uses 2, then 7→4, 8→3, 9→5, 10→8, 11→9, 12→16, 13→10, 14→7, 15→11, 17→15, 18→14,
                // 19→6, 20→12 and the default→13. Each case also passes its own distinct constant
                // to k1.i_2.c.
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-1087193211, new ContentLambda2(navController, 1, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 1: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                boolean changed = composer2.h(navController);
                Object obj = composer2.L();
                // A new action 3 is built and handed to i0 only when h(navController) is true or L
                // returns the p_2.a marker; otherwise the value from L is passed on.
                if (changed || obj == p_2.a) {
                    obj = new AccountNavigationAction(navController, 3);
                    composer2.i0(obj);
                }
                // The button's only action is number 3, which sends the navigator to LoginGraph
                // through b with WorkQueryLambda(17), not through NavigationUtils.
                AccountScreens.SignOutButton((a_2) obj, null, composer2, 0);
                break;
            }
            case 2: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                // Follows the same pattern as case 0 with ContentLambda2 index 2; the trailing
                // (byte) 0 and the final 48 are the same in every ContentWithViewModel case of
                // this switch.
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-1207634419, new ContentLambda2(navController, 2, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 3: {
                u_2 composer22 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController21 = this.navigator;
                // LoginScreen takes six actions, in this order. Action 22 goes to LoggedInGraph, 12
                // to VerifyEmail, 9 calls popIfResumed, 10 goes to Register, 11 to
                // ForgotPassword and 8 to OnboardingGraph. Swapping two blocks swaps which
                // callback the screen receives in each position.
                boolean changed = composer22.h(navController21);
                Object obj = composer22.L();
                if (changed || obj == p_2.a) {
                    obj = new AccountNavigationAction(navController21, 22);
                    composer22.i0(obj);
                }
                a_2 lambda0 = (a_2) obj;
                boolean changed1 = composer22.h(navController21);
                Object obj2 = composer22.L();
                if (changed1 || obj2 == p_2.a) {
                    obj2 = new AccountNavigationAction(navController21, 12);
                    composer22.i0(obj2);
                }
                a_2 lambda1 = (a_2) obj2;
                boolean changed2 = composer22.h(navController21);
                Object obj3 = composer22.L();
                if (changed2 || obj3 == p_2.a) {
                    obj3 = new AccountNavigationAction(navController21, 9);
                    composer22.i0(obj3);
                }
                a_2 lambda2 = (a_2) obj3;
                boolean changed3 = composer22.h(navController21);
                Object obj4 = composer22.L();
                if (changed3 || obj4 == p_2.a) {
                    obj4 = new AccountNavigationAction(navController21, 10);
                    composer22.i0(obj4);
                }
                a_2 lambda3 = (a_2) obj4;
                boolean changed4 = composer22.h(navController21);
                Object obj5 = composer22.L();
                if (changed4 || obj5 == p_2.a) {
                    obj5 = new AccountNavigationAction(navController21, 11);
                    composer22.i0(obj5);
                }
                a_2 lambda4 = (a_2) obj5;
                boolean changed5 = composer22.h(navController21);
                Object obj6 = composer22.L();
                if (changed5 || obj6 == p_2.a) {
                    obj6 = new AccountNavigationAction(navController21, 8);
                    composer22.i0(obj6);
                }
                // The sixth action, obj6, is cast inline rather than given a local, and like the
                // other five it wraps the same navigator, so all six steps act on one controller.
                AuthScreensKt.LoginScreen(lambda0, lambda1, lambda2, lambda3, lambda4, (a_2) obj6, null, composer22, 0);
                break;
            }
            case 4: {
                u_2 composer24 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController23 = this.navigator;
                boolean changed8 = composer24.h(navController23);
                Object obj9 = composer24.L();
                if (changed8 || obj9 == p_2.a) {
                    obj9 = new AccountNavigationAction(navController23, 13);
                    composer24.i0(obj9);
                }
                // The screen gets only action 13, which pops through NavigationUtils.popIfResumed.
                AuthScreensKt.ForgotPasswordScreen((a_2) obj9, null, composer24, 0);
                break;
            }
            case 5: {
                u_2 composer25 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController24 = this.navigator;
                // AuthScreen takes five actions, in this order. Action 15 goes to VerifyEmail,
                // 16 and 17 both call popIfResumed, 18 goes to LoggedInGraph and 19 to
                // OnboardingGraph.
                boolean changed9 = composer25.h(navController24);
                Object obj10 = composer25.L();
                if (changed9 || obj10 == p_2.a) {
                    obj10 = new AccountNavigationAction(navController24, 15);
                    composer25.i0(obj10);
                }
                a_2 lambda5 = (a_2) obj10;
                boolean changed10 = composer25.h(navController24);
                Object obj11 = composer25.L();
                if (changed10 || obj11 == p_2.a) {
                    obj11 = new AccountNavigationAction(navController24, 16);
                    composer25.i0(obj11);
                }
                a_2 lambda6 = (a_2) obj11;
                boolean changed11 = composer25.h(navController24);
                Object obj12 = composer25.L();
                if (changed11 || obj12 == p_2.a) {
                    obj12 = new AccountNavigationAction(navController24, 17);
                    composer25.i0(obj12);
                }
                a_2 lambda7 = (a_2) obj12;
                boolean changed12 = composer25.h(navController24);
                Object obj13 = composer25.L();
                if (changed12 || obj13 == p_2.a) {
                    obj13 = new AccountNavigationAction(navController24, 18);
                    composer25.i0(obj13);
                }
                a_2 lambda8 = (a_2) obj13;
                boolean changed13 = composer25.h(navController24);
                Object obj14 = composer25.L();
                if (changed13 || obj14 == p_2.a) {
                    obj14 = new AccountNavigationAction(navController24, 19);
                    composer25.i0(obj14);
                }
                // The second and third actions, 16 and 17, are separate objects that behave the
                // same, each kept through its own L and i0 pair.
                AuthScreensKt.AuthScreen(lambda5, lambda6, lambda7, lambda8, (a_2) obj14, null, composer25, 0);
                break;
            }
            case 6: {
                u_2 composer23 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController22 = this.navigator;
                boolean changed6 = composer23.h(navController22);
                Object obj7 = composer23.L();
                if (changed6 || obj7 == p_2.a) {
                    obj7 = new AccountNavigationAction(navController22, 7);
                    composer23.i0(obj7);
                }
                // Whatever the local name suggests, the first action is 7, which goes to
                // OnboardingGraph with NavCallback(4), and the second is 14, which goes to
                // LoginGraph and then pushes Register.
                a_2 lambdaOnBack = (a_2) obj7;
                boolean changed7 = composer23.h(navController22);
                Object obj8 = composer23.L();
                if (changed7 || obj8 == p_2.a) {
                    obj8 = new AccountNavigationAction(navController22, 14);
                    composer23.i0(obj8);
                }
                AuthScreensKt.VerifyEmailScreen(lambdaOnBack, (a_2) obj8, null, composer23, 0);
                break;
            }
            case 7: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                // Cases 7 and 8 take ContentLambda2 indices 4 and 3, in that order, so reading the
                // case number as the inner index picks the wrong content.
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-1931792438, new ContentLambda2(navController, 4, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 8: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(461920307, new ContentLambda2(navController, 3, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 9: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-575090094, new ContentLambda2(navController, 5, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 10: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(352931085, new ContentLambda2(navController, 8, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 11: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(1691423340, new ContentLambda2(navController, 9, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 12: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                // Index 16 appears only here, and no case passes 0 to ContentLambda2.
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(1043947816, new ContentLambda2(navController, 16, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 13: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-1912527225, new ContentLambda2(navController, 10, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 14: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-574034970, new ContentLambda2(navController, 7, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 15: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-426580108, new ContentLambda2(navController, 11, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 16: {
                u_2 composer6 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                // Case 16 reuses the static NavigationUtils.defaultContent instead of wrapping a
                // fresh ContentLambda2 through k1.i_2.c, so it has no inner index or constant of
                // its own.
                k1.d_2 lambda = NavigationUtils.defaultContent;
                w_2 navController5 = this.navigator;
                NavigationUtils.ContentWithViewModel(navController5, lambda, composer6, 48);
                break;
            }
            case 17: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-2044562894, new ContentLambda2(navController, 15, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 18: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-706070639, new ContentLambda2(navController, 14, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 19: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(632421616, new ContentLambda2(navController, 6, (byte) 0), composer2), composer2, 48);
                break;
            }
            case 20: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(1970913871, new ContentLambda2(navController, 12, (byte) 0), composer2), composer2, 48);
                break;
            }
            // Catches every index above 20 or below 0, so a mistyped index still renders
            // ContentLambda2 13 instead of failing.
            default: {
                u_2 composer2 = (u_2) composer;
                ((Number) flags).getClass();
                boxScope.getClass();
                backStackEntry2.getClass();
                w_2 navController = this.navigator;
                NavigationUtils.ContentWithViewModel(navController, k1.i_2.c(-985561170, new ContentLambda2(navController, 13, (byte) 0), composer2), composer2, 48);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
