// Kotlin's Continuation (kotlin.coroutines) under the name app.dispatch.SuspendTask's create takes; app.coroutine.Continuation2
// extends it, so one base serves both names.
package gk;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
