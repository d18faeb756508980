// Material3's content colour under its short name, as compiled code reads it through c1.u_2.j(u0.z0_2.a): a is the packed colour.
package u0

class x0(@JvmField val a: Long)
