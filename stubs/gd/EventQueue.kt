// Stands in for a LiveData of one-off results under its short name: offer() posts a value from any thread, d() observes.
package gd

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow

class EventQueue : MutableLiveData<Any?>() {
    fun offer(value: Any?): Boolean {
        postValue(value)
        return true
    }

    fun d(owner: LifecycleOwner, observer: Observer<Any?>) = observe(owner, observer)

    fun receiveAsFlow(): Flow<Any?> = asFlow()
}
