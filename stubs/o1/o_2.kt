// Plain stand-in for a Compose indication node under its short name; no member is called.
package o1

open class o_2
