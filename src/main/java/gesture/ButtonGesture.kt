package gesture

/** A press pattern recognised on the camera's call button; each one runs its keybinding. */
sealed interface ButtonGesture

data object SinglePress : ButtonGesture

data object DoublePress : ButtonGesture

data object LongPress : ButtonGesture
