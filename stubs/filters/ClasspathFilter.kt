// Stands in for okio's resource filter: class files are left out of resource roots.
package filters

import okio.Path

object ClasspathFilter {
    fun accepts(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
