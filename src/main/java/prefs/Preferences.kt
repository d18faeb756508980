package prefs

/** The app's preferences, kept in their own preferences data store: the location settings among them. */
class Preferences(@JvmField val store: i5.g_2<*>)
