package state

/**
 * A merged class of the app's singletons, told apart by [kind]; app.config.Defaults holds the one of kind 21 as its
 * limit. No file of the app names another member, so it carries only its kind.
 */
class CallState(@JvmField val kind: Int)
