// Plain stand-in for WorkManager's Data under its short name (DispatchFunction2 kind 20, on no job's path): its bytes; b is empty.
package x9

class h_2(@JvmField val bytes: ByteArray) {
    companion object {
        @JvmField val b = h_2(ByteArray(0))
    }
}
