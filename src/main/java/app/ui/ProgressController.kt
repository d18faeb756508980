/*
 * Makes app.base.ProgressController usable under app.ui by this name.
 */
package app.ui

typealias ProgressController = app.base.ProgressController
