package prefs

/** The app's preferences, kept in their own preferences data store. */
class Preferences(@JvmField val dataStore: i5.g_2<*>)
