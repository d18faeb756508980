// Kotlin's Function0 under the name app.dispatch.DispatchFunction uses (qk.a_2).
package app.functions

interface ZeroArgFunction : qk.a_2
