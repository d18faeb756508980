// Plain stand-in for DataStore's single-process store under its short name (DispatchFunction2 kind 22, on no job's path):
// j its lazily made reader, h its state holder.
package i5

class a0_2(@JvmField val j: Lazy<Any?>, @JvmField val h: Holder) {
    fun interface Holder {
        fun M(state: Any?)
    }
}
