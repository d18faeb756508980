// Stands in for kotlinx's AbortFlowException-like signal that a collection ended normally.
package errors

import java.util.concurrent.CancellationException

class FlowCompleted(val kind: Int) : CancellationException("Flow completed")
