/*
 * Navigation event carrying a DeactivatedAlarm destination and optional navigation options.
 */
package app.calls.ui

import androidx.navigation.NavOptions
import app.nav.DeactivatedAlarm

data class NavigateToDestination(
    val destination: DeactivatedAlarm,
    val navOptions: NavOptions? = null,
) : NavigationEvent()
