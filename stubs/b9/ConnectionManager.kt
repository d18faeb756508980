// Room 2.7's connection manager under the short names its close step reads: g the connection pool, h the open helper.
package b9

class ConnectionManager(@JvmField val g: Any, @JvmField val h: Any?)
