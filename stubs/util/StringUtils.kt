// Stands in for Dagger's DoubleCheck-wrapped SwitchingProvider factory and Kotlin's message building.
package util

import app.component.AppComponent
import app.component.SwitchingProvider

object StringUtils {
    @JvmStatic fun lazyProvider(component: AppComponent, id: Int) = bk.d_2.a(SwitchingProvider(component, id))
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun buildMessage(prefix: String, actual: Int, expected: Int, middle: String): String = prefix + actual + middle + expected
}
