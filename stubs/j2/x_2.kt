// Plain stand-in for a Compose text selection source under its short name; no member is called.
package j2

open class x_2
