package app.function

/** A function of no arguments, implemented by Java factories. */
interface ZeroArgFunction : () -> Any?
