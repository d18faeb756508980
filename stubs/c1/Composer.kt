// Compose runtime under short names: u_2 is the Composer that compiled-Compose Java calls, t1_2 a restart scope.
// call and value are how the stand-ins run a Kotlin composable with the composer that compiled code hands
// them: a composable lambda is, once compiled, a function of the composer and the changed flags.
package c1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in the composition at this composer's place; 1 forces it to run. */
@Suppress("UNCHECKED_CAST")
fun Composer.call(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 1)
}

/** The value of the composable [content] at this composer's place. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.value(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 1)
