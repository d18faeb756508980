// Plain stand-in for Compose foundation's lazy list item provider (library branch of app.dispatch.DispatchTask, kind 6).
package listlayout

import interval.IntervalMap

class ItemsProviderImpl(val state: ListLayoutState, val content: ItemProvider, val scope: ItemScope, val keyIndexMap: IntervalMap)
