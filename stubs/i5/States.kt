// Plain stand-ins for DataStore's internal read states (used only in a library branch of app.alarm.SwitchSuspendLambda).
package i5

abstract class e1_2

/** Data: b is the value read. */
class d_2(@JvmField val b: Any?) : e1_2()

/** A failed read: b is the failure. */
class v0(@JvmField val b: Throwable) : e1_2()

/** The store's scope has ended: b is the cause. */
class j0_2(@JvmField val b: Throwable) : e1_2()

/** Not read yet. */
object f1_2 : e1_2()

class u0_2 : e1_2()
