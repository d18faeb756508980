// Kotlin's Continuation (kotlin.coroutines) under the name Continuation2, as a Java-visible interface.
package app.coroutine;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
