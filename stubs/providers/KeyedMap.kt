// Stands in for Dagger's LazyClassKeyMap as the component builds it: view-model class names, looked up by class, handing on to the real map.
package providers

import dagger.internal.LazyClassKeyMap

@Suppress("UNCHECKED_CAST")
class KeyedMap(map: Map<*, *>) : Map<Class<*>, Any> by LazyClassKeyMap.of(map as Map<String, Any>)
