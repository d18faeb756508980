// Plain stand-in for a lifecycle class under its short name, built as a default value by ProvidedValueFactory(24).
package androidx.lifecycle

class v0
