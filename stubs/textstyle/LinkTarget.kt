// Plain stand-in for a link annotation and its styles (library branch of app.dispatch3.DispatchingFunction, kind 12).
package textstyle

interface LinkTarget {
    fun styles(): Styles?

    class Styles(
        @JvmField val base: TextStyleSpec?,
        @JvmField val focused: TextStyleSpec?,
        @JvmField val hovered: TextStyleSpec?,
        @JvmField val pressed: TextStyleSpec?,
    )
}
