// Lifecycle's ViewModelProvider.Factory under its short name.
package androidx.lifecycle

typealias b1_2 = ViewModelProvider.Factory
