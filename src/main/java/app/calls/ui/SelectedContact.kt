package app.calls.ui

import android.content.res.Resources

/** Tells the system-bar style whether dark mode is on: the value it was built with. */
internal class SelectedContact(private val darkMode: Boolean) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = darkMode
}
