/*
 * Lets code in this package use tb.AlertStyle under one name.
 */
package alert

typealias AlertStyle = tb.AlertStyle
