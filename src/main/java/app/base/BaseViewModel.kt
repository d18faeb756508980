/*
 * Lets screen models extend ProgressController under the name BaseViewModel.
 */
package app.base

typealias BaseViewModel = ProgressController
