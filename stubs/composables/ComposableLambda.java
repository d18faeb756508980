// Compose runtime's ComposableLambda under the name compiled-Compose Java holds a content block by.
package composables;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {
}
