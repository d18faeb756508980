package invite

import c1.call

/** The invite screen as the compiled callers name it, the composer passed by hand: InviteRoute. */
object InviteScreens {
    @JvmStatic
    fun InviteRoute(onShared: Function0<Unit>, modifier: q1.p_2, viewModel: InviteViewModel, composer: c1.u_2, changed: Int) =
        composer.call { invite.InviteRoute(onShared, modifier, viewModel) }
}
