// Compose's FontFamily(vararg fonts) (b) and stringResource (U, with format arguments V) under a short name; d is Navigation Compose's
// NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit, builder).
package nh

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import app.anim.RoutePair
import kotlin.reflect.KClass
import androidx.compose.ui.res.stringResource
import c1.value
import d3.l_2
import d3.x_2

object t1_2 {
    @JvmStatic
    fun b(fonts: Array<x_2>): l_2 = l_2(fonts.asList())

    @JvmStatic
    fun U(id: Int, composer: Composer): String = composer.value { stringResource(id) }

    @JvmStatic
    fun V(id: Int, args: Array<Any?>, composer: Composer): String = composer.value { stringResource(id, *args.requireNoNulls()) }

    /**
     * NavHost on [controller]'s NavHostController; each transition block gets the transition as an app.anim.RoutePair,
     * and [builder] the graph's builder as an n8.u_2.
     */
    @JvmStatic
    fun d(
        controller: n8.w_2,
        startDestination: Any,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: KClass<*>?,
        enter: (Any?) -> Any?,
        exit: (Any?) -> Any?,
        popEnter: (Any?) -> Any?,
        popExit: (Any?) -> Any?,
        builder: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val enterOf: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { (enter(RoutePair(this)) as u.m0_2).transition }
        val exitOf: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { (exit(RoutePair(this)) as u.n0_2).transition }
        val popEnterOf: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { (popEnter(RoutePair(this)) as u.m0_2).transition }
        val popExitOf: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { (popExit(RoutePair(this)) as u.n0_2).transition }
        composer.value {
            NavHost(
                controller.nav, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route, emptyMap(),
                enterOf, exitOf, popEnterOf, popExitOf, null,
            ) { builder(n8.u_2(this)) }
        }
    }
}
