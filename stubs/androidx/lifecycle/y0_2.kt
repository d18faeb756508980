// Lifecycle's ViewModel under its short name, as the compiled screen models extend it.
package androidx.lifecycle

abstract class y0_2 : ViewModel()
