package app.dispatch

/** A one-argument function, as the font resolver's fallback is handed in. */
interface FunctionDispatcher : (Any?) -> Any?
