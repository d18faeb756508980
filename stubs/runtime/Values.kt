// Stand-ins for Compose's State views as the library branches read them (getValue() / floatValue() / setLong()).
package runtime

fun interface ReadableValue {
    fun getValue(): Any?
}

interface ObservableValue : ReadableValue

interface WritableValue : ReadableValue

interface NumberValue {
    fun floatValue(): Float

    fun setLong(value: Long)
}

/** State read as value (Kotlin State view); MutableValueState also writes it. */
interface ValueState {
    val value: Any?
}

interface MutableValueState : ValueState {
    override var value: Any?
}
