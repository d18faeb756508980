// Plain stand-ins for a merged library's component and its delegate (built only in a library branch of app.ui.TaskDispatcher).
package component

interface Component

class ComponentDelegate(@JvmField val component: Component)
