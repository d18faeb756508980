// Plain stand-in for Navigation Compose's predictive-back animation step under its short name (a library branch of
// app.ui.ComposeLambdaInvoker, kind 12): a suspend block that moves nothing.
package o8

class t_2(private val progress: Float, private val animatable: Any?, private val entry: Any?, private val completion: Any?) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
