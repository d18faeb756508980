// Lifecycle's ViewModelStoreOwner under its short name.
package androidx.lifecycle

typealias f1_2 = ViewModelStoreOwner
