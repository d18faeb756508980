/*
 * Exposes app.button.AppButtonAction to the settings code under that same name.
 */
package settings

typealias AppButtonAction = app.button.AppButtonAction
