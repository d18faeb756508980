/*
 * Lets code in this package use tb.AlertStyle under one name.
 */
package alerts

typealias AlertStyle = tb.AlertStyle
