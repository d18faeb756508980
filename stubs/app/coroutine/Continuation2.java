// Kotlin's Continuation (kotlin.coroutines) under the name Continuation2, as a Java-visible interface: the one that
// continuation.Continuation2 names too.
package app.coroutine;

public interface Continuation2 extends continuation.Continuation2 {
}
