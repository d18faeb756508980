// Compose UI's stringResource(id) under the name compiled-Compose Java calls, with the caller's composer.
package strings

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: runtime.Composer): String = nh.t1_2.U(id, composer)
}
