package app.dispatch

import app.alarm.CallScreenModel
import app.alarm.SelectedContact
import kotlinx.coroutines.flow.MutableStateFlow

/** The call screen's selected contact (its scope) under the name DispatchFunction2 kind 4 reads it by. */
internal val CallScreenModel.selection: MutableStateFlow<SelectedContact?> get() = scope

internal fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}
