// Stands in for the two key functions that a library branch's registry pair is built with; kind tells which key.
package measurement

class ParticipantRole(@JvmField val kind: Int) : keys.KeyFunction {
    override fun keyOf(item: Any?): Any? = item
}

class ParticipantStatus(@JvmField val kind: Int) : keys.KeyFunction {
    override fun keyOf(item: Any?): Any? = item
}
