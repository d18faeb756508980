// Stands in for the exception raised when a state holder meets an entry it does not expect.
package errors

class Unexpected : IllegalStateException() {
    companion object {
        @JvmStatic fun raise(): Nothing = throw Unexpected()
    }
}
