// Plain stand-in for a Compose boolean state as a library branch of app.dispatch3.DispatchingFunction sets it (kind 26).
package runtime

class MutableFlag {
    @JvmField var value: Boolean = false
}
