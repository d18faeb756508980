// A row's scope as compiled-Compose Java takes it (layout.RowScope): hands Compose's calls on to the row's own scope.
package layout

class RowScopeOf(private val scope: androidx.compose.foundation.layout.RowScope) : RowScope, androidx.compose.foundation.layout.RowScope by scope
