// Kotlin's Continuation (kotlin.coroutines.Continuation) under the name Java continuation frames import.
package coroutines;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
