// Stands in for Moshi.Builder: adapters and factories in order, insertIndex marking where add() inserts.
package jsonbuild

class JsonMapperBuilder(val kind: Int) {
    @JvmField val factories: MutableList<Any> = ArrayList()
    @JvmField var insertIndex: Int = 0

    fun addAdapter(adapter: Any): JsonMapperBuilder = apply { factories.add(insertIndex++, adapter) }
    fun addFactory(factory: Any): JsonMapperBuilder = apply { factories.add(factory) }
}
