package app.navigation

/** Leaves the current screen; the welcome screen runs it for the footer and for system back. */
fun interface BackNavigator {
    fun navigateBack()
}
