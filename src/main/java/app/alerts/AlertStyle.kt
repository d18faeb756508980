/*
 * Lets code in this package use tb.AlertStyle under one name.
 */
package app.alerts

typealias AlertStyle = tb.AlertStyle
