// Stands in for lifecycle's MutableLiveData (e0) with its short members: i(value) sets the value, d(owner, observer) observes.
package androidx.lifecycle

open class e0_2(value: Any?) : MutableLiveData<Any?>(value) {
    fun i(value: Any?) = setValue(value)

    fun d(owner: LifecycleOwner, observer: Observer<Any?>) = observe(owner, observer)
}
