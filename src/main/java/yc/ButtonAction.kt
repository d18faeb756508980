package yc

/** What the app's button does, under the name the alarm's coroutine reads it by. */
typealias ButtonAction = app.button.AppButtonAction
