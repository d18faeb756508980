package app.dispatch

import keys.KeybindingState
import kotlinx.coroutines.flow.Flow

/** The button bindings and call state that each button gesture is handled with. */
typealias KeybindingStateFlow = Flow<KeybindingState>
