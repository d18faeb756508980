// Stands in for the Flow that Compose's snapshotFlow returns.
package shared

typealias SnapshotFlow = kotlinx.coroutines.flow.Flow<Any?>
