// Lifecycle's LifecycleOwner under its short name, with i() its lifecycle (library branches of app.dispatch3.DispatchingFunction and app.dispatch.DispatchFunction).
package androidx.lifecycle

interface v_2 : LifecycleOwner {
    fun i(): Lifecycle = lifecycle
}
