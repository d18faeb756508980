/*
 * Builds shared transition values once, when the object is first initialized, and keeps the route
 * list that hasAnyRouteType checks an n8.h_2 entry against. NavHostScreen reads the four default
 * WorkQueryLambda values from here.
 */
package app.nav

import app.work.query.WorkQueryLambda

object AnimationSpecs {
	val scaleSpec = u.h0_2.c(WorkQueryLambda(18))
	val alphaSpec = u.h0_2.d(WorkQueryLambda(19))
	val sizeSpec = u.h0_2.d(WorkQueryLambda(18))
	val offsetSpec = u.h0_2.c(WorkQueryLambda(20))
	val colorSpec = u.h0_2.a(v.d_2.m(150, 6, null), 2)
	val colorFloatSpec = u.h0_2.b(v.d_2.m(150, 6, null), 2)
	val scaleSpecWithBias: u.m0_2
	val alphaSpecWithBias: u.n0_2
	val bottomBarRoutes: List<Any>
	val enterDefault: WorkQueryLambda
	val exitDefault: WorkQueryLambda
	val popEnterDefault: WorkQueryLambda
	val popExitDefault: WorkQueryLambda

	init {
		val fadeIn = u.h0_2.a(v.d_2.m(150, 6, null), 2)
		val scaleInTween = v.d_2.m(150, 6, null)
		val scaleInOrigin = x1.k0_2.b
		// The two WithBias values differ only in h0_2.a versus .b, m0_2 versus n0_2, and the
		// factor 0.97f versus 0.9f; every tween here uses v.d_2.m(150, 6, null).
		scaleSpecWithBias = fadeIn.a(
			u.m0_2(u.c1_2(null, null, null, u.s0_2(0.97f, scaleInOrigin, scaleInTween), null, 119))
		)
		val fadeOut = u.h0_2.b(v.d_2.m(150, 6, null), 2)
		val scaleOutTween = v.d_2.m(150, 6, null)
		val scaleOutOrigin = x1.k0_2.b
		alphaSpecWithBias = fadeOut.a(
			u.n0_2(u.c1_2(null, null, null, u.s0_2(0.9f, scaleOutOrigin, scaleOutTween), null, 119))
		)
		bottomBarRoutes = listOf(
			Home.INSTANCE,
			Recordings.INSTANCE,
			Settings3.INSTANCE
		)
		enterDefault = WorkQueryLambda(21)
		exitDefault = WorkQueryLambda(22)
		popEnterDefault = WorkQueryLambda(23)
		popExitDefault = WorkQueryLambda(24)
		}

	fun hasAnyRouteType(entry: n8.h_2): Boolean {
		val list = bottomBarRoutes
		if (list.isEmpty()) {
			return false
		}
		// Checks Home, Recordings and Settings3 in that order and returns at the first route class
		// that wk.a0_2.X accepts for entry.b.
		for (route in list) {
			n8.r_2.e
			if (wk.a0_2.X(entry.b, route::class)) {
				return true
			}
		}
		return false
	}
}
