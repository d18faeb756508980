// Kotlin's Continuation (kotlin.coroutines) under the name Continuation2, as a Java-visible interface: the one that
// continuation.Continuation2 and gk.Continuation2 name too.
package app.coroutine;

public interface Continuation2 extends continuation.Continuation2, gk.Continuation2 {
}
