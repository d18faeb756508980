package app.ui

/**
 * Clears a dialog's shown flag: kinds 18 and 24 are the recordings' delete confirmations' dismiss
 * (ComposeLambdaInvoker kinds 13 and 14).
 */
class FlagSetter(val state: c1.a1_2<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
