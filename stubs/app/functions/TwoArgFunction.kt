// Kotlin's Function2 under the name app.dispatch.DispatchFunction uses (qk.p_2).
package app.functions

interface TwoArgFunction : qk.p_2
