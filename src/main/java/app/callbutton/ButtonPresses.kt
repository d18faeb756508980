package app.callbutton

import app.calls.ui.ResultChannels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow

/** The button presses, each with the state it acts on, as they arrive on the first channel. */
val ResultChannels.buttonPresses: Flow<ButtonServiceState>
    get() = first.receiveAsFlow().filterIsInstance()
