/*
 * Performs one navigation step on the stored navigator, chosen by the index fixed at construction;
 * AccountRouteLambda and AccountContentLambda build these and hand them to screens as actions.
 * Indices 0 to 28 each have a case, and any other value, negatives included, goes to
 * Customizations. A step either pushes a route through w_2.c with 6, passes a route and callback
 * to NavigationUtils.navigateIfResumed, calls popIfResumed or d, or, for Home, works on the
 * navigator's b field. invoke always returns Unit.INSTANCE.
 */
package app.nav;

import kotlin.Unit;
import app.work.query.WorkQueryLambda;
import n8.w_2;
import q8.d_2;
import qk.a_2;

public final class AccountNavigationAction implements a_2 {
    /**
     * Shared with the call sites in AccountRouteLambda and AccountContentLambda, which pass these
     * numbers as literals, so renumbering a case changes what those screens do.
     */
    public final int index;
    public final w_2 navigator;

    public AccountNavigationAction(w_2 navigator, int i) {
        this.index = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                DeleteAccount deleteAccountRoute = DeleteAccount.INSTANCE;
                w_2 deleteAccountNav = this.navigator;
                w_2.c(deleteAccountNav, deleteAccountRoute, 6);
                break;
            }
            // Cases 1, 2, 4 and 26 call d on the navigator directly, not through
            // NavigationUtils.popIfResumed as cases 9, 13, 16 and 17 do.
            case 1:
                this.navigator.d();
                break;
            case 2:
                this.navigator.d();
                break;
            // Unlike case 14, which also targets LoginGraph, this calls b on the navigator with
            // WorkQueryLambda(17) instead of navigateIfResumed; AccountRouteLambda passes it to
            // SignOutButton.
            case 3: {
                LoginGraph loginGraphRoute = LoginGraph.INSTANCE;
                WorkQueryLambda query = new WorkQueryLambda(17);
                this.navigator.b(query, loginGraphRoute);
                break;
            }
            case 4:
                this.navigator.d();
                break;
            case 5: {
                VerifyPhoneNumber route = VerifyPhoneNumber.INSTANCE;
                w_2 navController = this.navigator;
                w_2.c(navController, route, 6);
                break;
            }
            case 6: {
                Home homeRoute = Home.INSTANCE;
                w_2 homeNav = this.navigator;
                d_2 controller = homeNav.b;
                // Pops the back stack down to Home.
                if (controller.p(controller.f(homeRoute), false, false)) {
                    controller.b();
                }
                // Returns directly instead of breaking, with the same Unit.INSTANCE result; b on
                // the controller runs only when p returns true.
                return Unit.INSTANCE;
            }
            // Cases 7 and 8 both target OnboardingGraph and differ only in the callback id, 4
            // versus 7; VerifyEmailScreen gets 7 and LoginScreen gets 8.
            case 7: {
                NavCallback onb1 = new NavCallback(4);
                NavigationUtils.navigateIfResumed(this.navigator, OnboardingGraph.INSTANCE, onb1);
                break;
            }
            case 8: {
                OnboardingGraph onboardingGraphRoute2 = OnboardingGraph.INSTANCE;
                NavCallback onboardingGraphCallback2 = new NavCallback(7);
                NavigationUtils.navigateIfResumed(this.navigator, onboardingGraphRoute2, onboardingGraphCallback2);
                break;
            }
            case 9:
                NavigationUtils.popIfResumed(this.navigator);
                break;
            case 10: {
                Register registerRoute2 = Register.INSTANCE;
                NavCallback registerCallback = new NavCallback(1);
                NavigationUtils.navigateIfResumed(this.navigator, registerRoute2, registerCallback);
                break;
            }
            case 11: {
                ForgotPassword forgotPasswordRoute = ForgotPassword.INSTANCE;
                NavCallback forgotPasswordCallback = new NavCallback(8);
                NavigationUtils.navigateIfResumed(this.navigator, forgotPasswordRoute, forgotPasswordCallback);
                break;
            }
            // Cases 12 and 15 both target VerifyEmail and differ only in the WorkQueryLambda id,
            // 29 versus 28; LoginScreen gets 12 and AuthScreen gets 15.
            case 12: {
                VerifyEmail selectedContact = VerifyEmail.INSTANCE;
                WorkQueryLambda query = new WorkQueryLambda(29);
                NavigationUtils.navigateIfResumed(this.navigator, selectedContact, query);
                break;
            }
            case 13:
                NavigationUtils.popIfResumed(this.navigator);
                break;
            // Two navigations run in sequence: LoginGraph through navigateIfResumed, then,
            // unconditionally, Register through w_2.c. VerifyEmailScreen receives this as its
            // second action.
            case 14: {
                LoginGraph loginGraphRoute = LoginGraph.INSTANCE;
                NavCallback loginGraphCallback = new NavCallback(2);
                w_2 loginGraphNav = this.navigator;
                NavigationUtils.navigateIfResumed(loginGraphNav, loginGraphRoute, loginGraphCallback);
                w_2.c(loginGraphNav, Register.INSTANCE, 6);
                break;
            }
            case 15: {
                VerifyEmail selectedContactRoute2 = VerifyEmail.INSTANCE;
                WorkQueryLambda selectedContactLambda2 = new WorkQueryLambda(28);
                NavigationUtils.navigateIfResumed(this.navigator, selectedContactRoute2, selectedContactLambda2);
                break;
            }
            case 16:
                NavigationUtils.popIfResumed(this.navigator);
                break;
            case 17:
                NavigationUtils.popIfResumed(this.navigator);
                break;
            // Cases 18 and 22 both target LoggedInGraph, with callback ids 0 and 3; AuthScreen
            // gets 18 and LoginScreen gets 22.
            case 18: {
                LoggedInGraph loggedInGraphRoute = LoggedInGraph.INSTANCE;
                NavCallback parameter = new NavCallback(0);
                NavigationUtils.navigateIfResumed(this.navigator, loggedInGraphRoute, parameter);
                break;
            }
            case 19: {
                OnboardingGraph route2 = OnboardingGraph.INSTANCE;
                WorkQueryLambda query2 = new WorkQueryLambda(27);
                NavigationUtils.navigateIfResumed(this.navigator, route2, query2);
                break;
            }
            // WelcomeScreen in AccountContentLambda gets this as its first action and case 21 as
            // its second.
            case 20: {
                Login loginRoute = Login.INSTANCE;
                NavCallback loginCallback = new NavCallback(5);
                NavigationUtils.navigateIfResumed(this.navigator, loginRoute, loginCallback);
                break;
            }
            case 21: {
                Register registerRoute = Register.INSTANCE;
                NavCallback registerCallbackCallback = new NavCallback(6);
                NavigationUtils.navigateIfResumed(this.navigator, registerRoute, registerCallbackCallback);
                break;
            }
            case 22: {
                LoggedInGraph loggedInGraphRoute = LoggedInGraph.INSTANCE;
                NavCallback loggedInGraphCallback = new NavCallback(3);
                NavigationUtils.navigateIfResumed(this.navigator, loggedInGraphRoute, loggedInGraphCallback);
                break;
            }
            case 23: {
                InviteFirstContact inviteFirstContact = InviteFirstContact.INSTANCE;
                NavCallback inviteFirstContactCallback = new NavCallback(10);
                NavigationUtils.navigateIfResumed(this.navigator, inviteFirstContact, inviteFirstContactCallback);
                break;
            }
            case 24: {
                CameraSetupStep cameraSetupRoute = CameraSetupStep.INSTANCE;
                NavCallback cameraSetupCallback = new NavCallback(11);
                NavigationUtils.navigateIfResumed(this.navigator, cameraSetupRoute, cameraSetupCallback);
                break;
            }
            case 25: {
                Home homeRoute = Home.INSTANCE;
                NavCallback homeCallback = new NavCallback(9);
                NavigationUtils.navigateIfResumed(this.navigator, homeRoute, homeCallback);
                break;
            }
            case 26:
                this.navigator.d();
                break;
            // Cases 27, 28 and the default push a settings route straight through w_2.c with 6, as
            // cases 0 and 5 do, without going through NavigationUtils.
            case 27: {
                CameraSettings2 cameraSettings2 = CameraSettings2.INSTANCE;
                w_2.c(this.navigator, cameraSettings2, 6);
                break;
            }
            case 28: {
                LocationSettings locationSettingsRoute = LocationSettings.INSTANCE;
                w_2.c(this.navigator, locationSettingsRoute, 6);
                break;
            }
            // Reached by 29 and every other unlisted index, so an out-of-range index still
            // navigates to Customizations instead of failing.
            default: {
                Customizations customizationsRoute = Customizations.INSTANCE;
                w_2.c(this.navigator, customizationsRoute, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
