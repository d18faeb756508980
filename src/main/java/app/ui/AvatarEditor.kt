package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** The account screen's profile edits as ShareContinuation's kind 0 hands the picked image to them. */
class AvatarEditor(@JvmField val viewModel: DeepLinkViewModel) {
    val state: MutableStateFlow<Edits> get() = viewModel.contactInfo
}

/** Sets the flow's value (the compiled form of `value = newValue`). */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, newValue: T) {
    value = newValue
}
