// Kotlin's Continuation (kotlin.coroutines) under the name app.dispatch.SuspendTask's create takes; it is
// app.coroutine.Continuation2, so one base serves both names.
package gk;

public interface Continuation2 extends app.coroutine.Continuation2 {
}
