/*
 * Gives auth.AuthStateListener a second name in the session package.
 */
package session

typealias SessionStore = auth.AuthStateListener
