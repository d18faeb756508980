// Compose foundation-layout's RowScope under the name compiled-Compose Java takes a row's scope by.
package layout;

public interface RowScope extends androidx.compose.foundation.layout.RowScope {
}
