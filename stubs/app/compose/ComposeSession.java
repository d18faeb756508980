// Compose's Composer under the name app.dispatch.DispatchFunction takes it: the composer (c1.u_2) that a restart block gets.
package app.compose;

public interface ComposeSession extends androidx.compose.runtime.Composer {
}
