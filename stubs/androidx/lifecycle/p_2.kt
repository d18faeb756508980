// Lifecycle's Lifecycle.State under its short name.
package androidx.lifecycle

typealias p_2 = Lifecycle.State
