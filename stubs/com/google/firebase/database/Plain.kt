// Stands in for Firebase Realtime Database's class mapper: objects to plain maps, lists, strings, numbers and booleans, and back.
package com.google.firebase.database

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal object Plain {
    /**
     * Unlike Firebase's mapper, a Char becomes a string and map keys are turned into strings here
     * instead of failing, and objects are read only through their getters, not their public
     * fields.
     */
    fun of(v: Any?): Any? = when (v) {
        null, is String, is Boolean, is Long, is Double -> v
        is Int, is Short, is Byte -> (v as Number).toLong()
        is Float -> v.toDouble()
        is Char -> v.toString()
        is Enum<*> -> v.name
        is Map<*, *> -> v.entries.mapNotNull { (k, x) -> of(x)?.let { k.toString() to it } }.toMap().ifEmpty { null }
        is Iterable<*> -> v.map { of(it) }
        is Array<*> -> v.map { of(it) }
        else -> v.javaClass.methods
            .filter { it.parameterCount == 0 && !Modifier.isStatic(it.modifiers) && it.declaringClass != Any::class.java }
            .mapNotNull { m -> property(m.name)?.let { name -> of(m.invoke(v))?.let { name to it } } }
            .toMap().ifEmpty { null }
    }

    private fun property(method: String): String? = when {
        method.startsWith("get") && method.length > 3 -> method.substring(3).replaceFirstChar { it.lowercase() }
        method.startsWith("is") && method.length > 2 -> method.substring(2).replaceFirstChar { it.lowercase() }
        else -> null
    }

    fun to(v: Any?, type: Type): Any? {
        if (v == null) return null
        val raw = (if (type is ParameterizedType) type.rawType else type) as Class<*>
        val args = (type as? ParameterizedType)?.actualTypeArguments
        return when {
            // Any value becomes its string here, where Firebase fails on a value that is not a
            // string.
            raw == String::class.java -> v.toString()
            raw == java.lang.Long::class.java || raw == Long::class.javaPrimitiveType -> (v as Number).toLong()
            raw == java.lang.Integer::class.java || raw == Int::class.javaPrimitiveType -> (v as Number).toInt()
            raw == java.lang.Double::class.java || raw == Double::class.javaPrimitiveType -> (v as Number).toDouble()
            raw == java.lang.Float::class.java || raw == Float::class.javaPrimitiveType -> (v as Number).toFloat()
            raw == java.lang.Boolean::class.java || raw == Boolean::class.javaPrimitiveType -> v as Boolean
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == v }
            Map::class.java.isAssignableFrom(raw) ->
                (v as Map<*, *>).entries.associate { (k, x) -> k to (args?.let { to(x, it[1]) } ?: x) }
            List::class.java.isAssignableFrom(raw) || Collection::class.java.isAssignableFrom(raw) ->
                (v as Iterable<*>).map { x -> args?.let { to(x, it[0]) } ?: x }
            raw == Any::class.java || raw.isInstance(v) && v !is Map<*, *> -> v
            else -> bean(v as Map<*, *>, raw)
        }
    }

    // Bean classes need a no-argument constructor; fields are filled by name.
    private fun bean(map: Map<*, *>, raw: Class<*>): Any {
        val obj = raw.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // Fields, private ones too, are set directly here, not through setters as Firebase does.
        generateSequence<Class<*>>(raw) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && map.containsKey(it.name) }
            .forEach { f -> f.isAccessible = true; f.set(obj, to(map[f.name], f.genericType)) }
        return obj
    }
}
