/*
 * Renders one destination's content, chosen by the index fixed at construction: index 0 shows
 * WelcomeScreen with two AccountNavigationAction callbacks and an AccountPayload, and every other
 * index hands a CallScreenPayload, through an AccountLambda, to
 * NavigationUtils.ContentWithViewModel. j always returns Unit.INSTANCE.
 */
package app.nav;

import account.AccountLambda;
import c1.p_2;
import c1.u_2;
import content.CallScreenPayload;
import kotlin.Unit;
import model.AccountPayload;
import n8.h_2;
import n8.w_2;
import qk.a_2;
import qk.r_2;
import u.m_2;
import app.welcome.WelcomeScreenKt;

public final class AccountContentLambda implements r_2 {
    public final int index;
    public final w_2 navigator;
    public final Object payload;

    /**
     * The caller must pair index and payload: index 0 needs an AccountPayload and any other index
     * a CallScreenPayload, or j throws ClassCastException.
     */
    public AccountContentLambda(w_2 navigator, Object p, int index) {
        this.index = index;
        this.navigator = navigator;
        this.payload = p;
    }

    @Override
    public final Object j(Object scope, Object backStackEntry, Object composer, Object flags) {
        switch (this.index) {
            case 0: {
                AccountPayload payload = (AccountPayload) this.payload;
                m_2 boxScope = (m_2) scope;
                h_2 entry = (h_2) backStackEntry;
                u_2 comp = (u_2) composer;
                ((Integer) flags).intValue();
                boxScope.getClass();
                entry.getClass();
                w_2 nav = this.navigator;
                // Callbacks are remembered and only rebuilt when the navigator changes.
                boolean changedNav = comp.h(nav);
                Object rememberedOnBack = comp.L();
                if (changedNav || rememberedOnBack == p_2.a) {
                    rememberedOnBack = new AccountNavigationAction(nav, 20);
                    comp.i0(rememberedOnBack);
                }
                a_2 onBack = (a_2) rememberedOnBack;
                boolean changedNav2 = comp.h(nav);
                Object rememberedOnSignOut = comp.L();
                if (changedNav2 || rememberedOnSignOut == p_2.a) {
                    rememberedOnSignOut = new AccountNavigationAction(nav, 21);
                    comp.i0(rememberedOnSignOut);
                }
                a_2 onSignOut = (a_2) rememberedOnSignOut;
                // The first action is number 20, which navigates to Login, and the second is
                // number 21, which navigates to Register.
                WelcomeScreenKt.WelcomeScreen(onBack, onSignOut, payload, null, comp, 0);
                break;
            }
            default: {
                CallScreenPayload p = (CallScreenPayload) this.payload;
                m_2 boxScope = (m_2) scope;
                h_2 entry = (h_2) backStackEntry;
                u_2 comp = (u_2) composer;
                ((Integer) flags).intValue();
                boxScope.getClass();
                entry.getClass();
                w_2 nav = this.navigator;
                // The AccountLambda gets 12, the navigator and the payload, is wrapped by k1.i_2.c
                // with the composer, and reaches ContentWithViewModel with 48 as the last
                // argument.
                NavigationUtils.ContentWithViewModel(nav, k1.i_2.c(932627531, new AccountLambda(12, nav, p), comp), comp, 48);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
