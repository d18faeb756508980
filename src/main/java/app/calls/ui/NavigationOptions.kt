package app.calls.ui

import androidx.navigation.NavHostController
import app.work.query.WorkQueryLambda

/** navigate(route) with the options a compiled options block (WorkQueryLambda) sets, as NavigationCheckCoroutine calls it. */
internal fun NavHostController.navigate(route: Any, options: WorkQueryLambda) = n8.w_2.of(this).b(options, route)
