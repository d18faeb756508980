// Plain stand-in for Compose's ContentDrawScope (library branch of app.dispatch3.DispatchingFunction, kind 9).
package drawnodes

interface ContentScope {
    fun drawContent()
}
