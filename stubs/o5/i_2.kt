// Plain stand-in for a library request type under its short name; no member is called.
package o5

open class i_2
