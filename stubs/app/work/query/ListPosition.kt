// Compose's LazyListState under the name its compiled saver restores it by: (first visible item, its scroll offset).
package app.work.query

typealias ListPosition = androidx.compose.foundation.lazy.LazyListState
