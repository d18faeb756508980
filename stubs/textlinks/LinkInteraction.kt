// Plain stand-in for a link's interaction flags (focused 1, hovered 2, pressed 4; library branch of app.dispatch3.DispatchingFunction, kind 12).
package textlinks

class LinkInteraction {
    @JvmField val flags = Flags()

    class Flags {
        fun current(): Int = 0
    }
}
