package app.camera.ui

import credentials.callbacks.CredentialActionDispatcher

/** The option's string resource, as the settings' option handlers name it. */
val Option.titleRes: Int get() = label

/** A settings screen's option handler: [model]'s onOptionSelected as a function reference, whose [kind] holds its body. */
internal fun optionHandler(model: Any, kind: Int) = CredentialActionDispatcher(
    2, model, model.javaClass, "onOptionSelected", "onOptionSelected(Lapp/camera/ui/Option;I)V", 0, kind,
)

typealias OptionSelectionModel = LedViewModel
typealias ChoiceSelectionModel = LedPresetsViewModel
typealias KeybindingSettingsViewModel = CameraSettingsViewModel
typealias VideoSettingsViewModel = CaptureViewModel
typealias AudioSettingsViewModel = CameraConfigViewModel
