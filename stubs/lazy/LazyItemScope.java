// Compose foundation's LazyItemScope under the name compiled-Compose Java takes a lazy list's item scope by.
package lazy;

public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
