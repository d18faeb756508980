// Stands in for a Play services success listener that hands the task's result to a sink.
package listeners

import com.google.android.gms.tasks.OnSuccessListener
import results.ResultSink

class SuccessAdapter(private val sink: ResultSink, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = sink(result)
}
