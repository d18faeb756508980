// Plain stand-in for Compose's TextLayoutResult as a library branch of app.dispatch3.DispatchingFunction reads it (kind 13).
package textstyle

interface TextLayoutData {
    val input: Input

    val paragraphs: Paragraphs

    fun pathForRange(start: Int, end: Int): graphics.ShapePath

    fun boundingBox(offset: Int): Box

    class Input(@JvmField val text: Any?)

    interface Paragraphs {
        fun lineForOffset(offset: Int): Int
    }

    class Box(@JvmField val left: Float, @JvmField val top: Float)
}
