// Kotlin's Function1 under the name app.dispatch.DispatchFunction uses (qk.l_2).
package app.functions

interface OneArgFunction : qk.l_2
