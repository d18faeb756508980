/*
 * Pairs a component name with a collection of definitions and gives the pair value equality. Two
 * filters are equal when both fields are equal, and the hash combines the same two fields.
 */
package app.camera

import android.content.ComponentName

class DeviceFilter(
    @JvmField val componentName: ComponentName,
    definitions: List<*>
) {
    @JvmField val definitions: Collection<*> = definitions

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DeviceFilter && componentName == other.componentName && definitions == other.definitions) {
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = componentName.hashCode() * 31 + definitions.hashCode()

    override fun toString(): String = "DeviceFilter(componentName=$componentName, definitions=$definitions)"
}
