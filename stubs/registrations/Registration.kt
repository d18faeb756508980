// A registration that dispose() undoes, as kotlinx's DisposableHandle.
package registrations

typealias Registration = kotlinx.coroutines.DisposableHandle
