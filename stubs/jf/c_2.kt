// kotlinx.coroutines' awaitClose in compiled form: d suspends until the channel closes, then runs the block.
// g is Navigation Compose's NavGraphBuilder.composable(route, deepLinks, content) in the same compiled class, and a
// Compose foundation's LazyColumn(modifier) { content } (its other arguments defaulted by every caller); f
// is colorResource, t ui-tooling's composable invoker.
package jf

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import c1.call
import c1.value
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import kotlinx.coroutines.channels.ProducerScope
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.awaitClose
import lambdas.suspendCall
import kotlin.coroutines.Continuation

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(scope: ProducerScope<Any?>?, block: Function0<Any?>, cont: Continuation<Any?>): Any? =
        suspendCall(cont) { scope!!.awaitClose { block() } }

    /**
     * Adds the destination of [route] with its [deepLinks] (n8.p_2) to [builder]; its content runs [content]
     * with the scope as a u.m_2 and the back-stack entry as an n8.h_2.
     */
    @JvmStatic
    fun g(builder: n8.u_2, route: KClass<*>, deepLinks: List<*>, content: k1.d_2) {
        val graph = builder.builder
        val destination = ComposeNavigatorDestinationBuilder(graph.provider[ComposeNavigator::class], route, emptyMap()) { entry ->
            content.invoke(u.m_2(this), n8.h_2(entry), currentComposer, 0)
        }
        for (link in deepLinks) destination.deepLink((link as n8.p_2).link)
        graph.destination(destination)
    }

    /** colorResource(id), packed as compiled code holds a colour. */
    @JvmStatic
    fun f(id: Int, composer: Composer): Long = composer.value { androidx.compose.ui.res.colorResource(id) }.value.toLong()

    /** ui-tooling's ComposableInvoker (not on the class path): a preview of a composable named by class and method; none is shown. */
    @JvmStatic
    fun t(className: String, methodName: String, composer: Composer, vararg args: Any?) = Unit

    /** A lazy column on [modifier]; [content] gets the LazyListScope. */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, userScroll: Any?, content: qk.l_2, composer: Composer, changed: Int,
    ) = composer.call { LazyColumn(modifier ?: Modifier) { content.invoke(this) } }

    /** A saved value that must be there and is not. */
    @JvmStatic fun x(key: String): Nothing = throw IllegalArgumentException("Missing saved value: " + key)
}
