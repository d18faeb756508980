// kotlinx.coroutines' CoroutineScope under the name app.dispatch.SuspendTask casts its receiver to; it is hn.b0_2.
package hn;

public interface CoroutineScope extends b0_2 {
}
