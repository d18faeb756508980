/*
 * Lets this package name app.button.AppButtonAction as its own AppButtonAction.
 */
package app.appbutton

typealias AppButtonAction = app.button.AppButtonAction
