package app.player.ui

import app.calls.ui.ResultChannels
import tb.AlertStyle

/** Queues a message banner; the recording actions' name for ResultChannels.enqueue. */
fun ResultChannels.showMessage(message: Int, style: AlertStyle) = enqueue(message, style)

/** The same banner under the name the download job uses. */
fun ResultChannels.showAlert(message: Int, style: AlertStyle) = enqueue(message, style)
