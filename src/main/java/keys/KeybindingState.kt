package keys

import com.renlatra.almetor.settings.model.KeybindingSettings

/** What a button press acts on: the key bindings, the call state and the calls waiting for a choice. */
data class KeybindingState(
    val settings: KeybindingSettings,
    val activeCall: Any?,
    val isIncoming: Boolean,
    val isOutgoing: Boolean,
    val pending: List<Any?>
)
