package app.dispatch

import com.renlatra.almetor.settings.model.KeybindingSettings

/** The action bound to a long press, which the settings keep as hold. */
internal val KeybindingSettings.longPress get() = hold
