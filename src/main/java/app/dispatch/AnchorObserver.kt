package app.dispatch

/** The owner of a stream that a kind-0 FlowCombiner forwards; LruStore is the one the app builds. */
interface AnchorObserver
