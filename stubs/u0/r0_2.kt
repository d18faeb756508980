// Plain stand-in for a Compose text type under its short name; no member is called.
package u0

open class r0_2
