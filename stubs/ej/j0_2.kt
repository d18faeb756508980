// Plain stand-in for Firebase Sessions' session data serializer under its short name (DispatchFunction2 kind 15, on no job's
// path): a_3 makes the data of a new session.
package ej

class j0_2(@JvmField val a_3: Generator) {
    fun interface Generator {
        fun a(previous: Any?): Any?
    }
}
