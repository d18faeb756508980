/*
 * Holds two composer-driven screen functions and two navigation helpers gated on lifecycle state.
 * Both screen functions fold their inputs into a dirty mask and let composer.O decide whether the
 * body runs. They rebuild cached values only when a tracked input changed. They finish by giving
 * any scope from composer.r() a restart lambda with the same arguments, which ContentWithViewModel
 * skips when no owner is found.
 */
package app.nav

import effects.BackStackEffect
import graph.GraphBuilderLambda
import lambdas.NavContentLambda
import restart.RestartScopeLambda
import restart.ScreenRestartLambda
import session.ScreenState
import session.SessionEffect
import session.SessionViewModel

object NavigationUtils {
	var initialized = false
	@JvmField
	val defaultContent =
		k1.d_2(
			NavContentLambda(11),
			false,
			911912147
		)

	@JvmStatic
	fun ContentWithViewModel(
		backStackEntry: n8.w_2,
		content: k1.d_2,
		composer: c1.u_2,
		changed: Int
	) {
		composer.Z(-429905031)
		// With changed 0 and composer.h false, dirty is 2 and (2 and 0x13) is 2, not 18, so O's
		// second argument is true.
		val dirty = (if (composer.h(backStackEntry)) 4 else 2) or changed
		if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
			val owner = c6.a_2.a(composer)
			if (owner == null) {
				a4.e_2.t("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
				return
			}
			val scope = kf.d_2.m(owner, composer)
			val extras = if (owner is androidx.lifecycle.k_2) owner.e() else b6.a_2.b
			val sessionState = w0.h_2.e(
				(af.f_2.P(SessionViewModel::class, owner, scope, extras, composer) as SessionViewModel).sessionFlow,
				composer
			)
			val value = sessionState.value as ch.m_2?
			val invalid = composer.f(sessionState) or composer.h(backStackEntry)
			var effect = composer.L()
			// A new SessionEffect is built only when sessionState or backStackEntry reports a
			// change or L() yields c1.p_2.a; otherwise the value from L() is reused.
			if (invalid || effect == c1.p_2.a) {
				effect = SessionEffect(backStackEntry, sessionState, null, 1)
				composer.i0(effect)
			}
			c1.v_2.f(composer, value, effect as (Any?, Any?) -> Any?)
			val current = sessionState.value as ch.m_2?
			if (current != null && (current as dh.e_2).b.r) {
				composer.X(292310000)
				content.invoke(composer, 6)
				composer.p(false)
			} else {
				composer.X(292334025)
				composer.p(false)
			}
		} else {
			composer.R()
		}
		val restartScope = composer.r()
		if (restartScope != null) {
			restartScope.d = RestartScopeLambda(backStackEntry, changed, 11, content)
		}
	}

	@JvmStatic
	fun NavHostScreen(
		controller: n8.w_2,
		screen: ScreenState?,
		resetScrollActions: actions.ScreenActions?,
		onHome: (Any) -> Unit,
		snackbarHostState: q1.p_2?,
		composer: c1.u_2,
		changed: Int
	) {
		composer.Z(299803244)
		// If all five checks are false and changed is 0, dirty is 2|16|128|1024|8192 = 9362, so
		// masking with 0x2493 gives 9362 and O's second argument is false. A changed controller
		// swaps 2 for 4, which makes the masked value 9360.
		val dirty = changed or
			(if (composer.h(controller)) 4 else 2) or
			(if (composer.f(screen)) 32 else 16) or
			(if (composer.f(resetScrollActions)) 256 else 128) or
			(if (composer.h(onHome)) 2048 else 1024) or
			(if (composer.f(snackbarHostState)) 16384 else 8192)
		if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
			val controllerFlags = dirty and 0xe
			val backStack = controller.b.z
			val entryState = c1.v_2.l(kn.x0(backStack), null, null, composer, 48, 2)
			val entry = entryState.value as n8.h_2?
			val invalid = ((dirty and 0x1c00) == 2048) or composer.f(entryState)
			var effect = composer.L()
			val empty = c1.p_2.a
			if (invalid || effect == empty) {
				effect = BackStackEffect(onHome, entryState, null, 8)
				composer.i0(effect)
			}
			c1.v_2.f(composer, entry, effect as (Any?, Any?) -> Any?)
			val enterDefault = AnimationSpecs.enterDefault
			val exitDefault = AnimationSpecs.exitDefault
			val popEnterDefault = AnimationSpecs.popEnterDefault
			val popExitDefault = AnimationSpecs.popExitDefault
			val startDestination = StartDestination
			// A value of 32 under 0x70 means the screen check set its bit, and 256 under 0x380
			// means resetScrollActions did, just as 2048 under 0x1c00 tracks onHome above.
			val builderInvalid = ((dirty and 0x70) == 32) or composer.h(controller) or ((dirty and 0x380) == 256)
			var builder = composer.L()
			if (builderInvalid || builder == empty) {
				builder = GraphBuilderLambda(controller, resetScrollActions, screen, 4)
				composer.i0(builder)
			}
			// The last flag word moves snackbarHostState's bits with (dirty shr 6) and 0x380,
			// 16384 to 256 and 8192 to 128; popExitDefault is passed before popEnterDefault.
			nh.t1_2.d(
				controller,
				startDestination,
				snackbarHostState,
				null,
				null,
				enterDefault,
				exitDefault,
				popExitDefault,
				popEnterDefault,
				builder as (Any?) -> Any?,
				composer,
				controllerFlags or (StartDestination.stability shl 3) or ((dirty shr 6) and 0x380)
			)
		} else {
			composer.R()
		}
		val restartScope = composer.r()
		if (restartScope != null) {
			restartScope.d = ScreenRestartLambda(controller, screen, resetScrollActions, onHome, snackbarHostState, changed, 3)
		}
	}

	@JvmStatic
	fun navigateIfResumed(
		controller: n8.w_2,
		route: Any,
		block: ((Any?) -> Any?)?
	) {
		val entry = controller.b.h()
		if (entry != null) {
			val registry = entry.s.l as androidx.lifecycle.x_2?
			if (registry != null) {
				val state = registry.d
				// Below RESUMED, or with no entry or registry, the request is dropped without
				// error.
				if (state != null && state.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0) {
					controller.b(block, route)
				}
			}
		}
	}

	@JvmStatic
	fun popIfResumed(controller: n8.w_2) {
		val entry = controller.b.h()
		if (entry != null) {
			val registry = entry.s.l as androidx.lifecycle.x_2?
			if (registry != null) {
				val state = registry.d
				if (state != null && state.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0) {
					controller.d()
				}
			}
		}
	}
}
