// Plain stand-in for Compose UI's PinnableContainer.PinnedHandle under its short name: a() pins, b() releases.
package f0

interface b0_2 {
    fun a()
    fun b()
}
