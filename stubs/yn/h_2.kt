// Plain stand-in for kotlinx.serialization JSON's element marker under its short name: b is whether the last element was
// an optional one left out as null.
package yn

class h_2 {
    @JvmField var b = false
}
