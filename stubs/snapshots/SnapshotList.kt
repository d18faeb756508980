// Compose's SnapshotStateList under the name app.ui.ShareContinuation's kind 8 uses.
package snapshots

typealias SnapshotList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
