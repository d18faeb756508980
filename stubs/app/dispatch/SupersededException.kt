// kotlinx.coroutines' internal ChildCancelledException: cancels the work for a value that a newer value replaced.
package app.dispatch

import kotlinx.coroutines.CancellationException

class SupersededException : CancellationException("Child of the scoped flow was cancelled")
