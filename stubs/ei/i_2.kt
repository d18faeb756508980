// Stand-in for Firebase Realtime Database's query spec (obfuscated form): a is the path, c() tells whether the params are the defaults.
package ei

data class i_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    fun c(): Boolean = b == null

    companion object {
        /** The default spec at [path]. */
        @JvmStatic
        fun a(path: Any?): i_2 = i_2(path, null)
    }
}
