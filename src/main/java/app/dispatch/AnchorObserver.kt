package app.dispatch

/** The owner of the stream that a kind-0 FlowCombiner forwards: LruStore (its getChannel). */
typealias AnchorObserver = LruStore
