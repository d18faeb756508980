// Plain stand-in for Compose's SpanStyle (library branch of app.dispatch3.DispatchingFunction, kind 12).
package textstyle

interface TextStyleSpec {
    fun merge(other: TextStyleSpec?): TextStyleSpec
}
