/*
 * Lets callers use telephony.TelephonyChecker under the name CallStore.
 */
package app.callstore

typealias CallStore = telephony.TelephonyChecker
