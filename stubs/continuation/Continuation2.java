// Kotlin's Continuation (kotlin.coroutines.Continuation) under the name some Java continuation frames import.
package continuation;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
