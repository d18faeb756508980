// Plain stand-in for a WorkManager internal's request task under its short name (DispatchFunction2 kind 2, on no job's path).
package a5

class a_2(@JvmField val source: h_2, @JvmField val request: u4.d_2, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
