// Plain stand-in for Compose's SemanticsProperties under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) name them.
package w2

object v_2 {
    /** A semantics key, named as the compiled code names it. */
    class Key(@JvmField val name: String)

    @JvmField val j = Key("j")
    @JvmField val L = Key("L")
    @JvmField val t = Key("t")
    @JvmField val b = Key("b")
    @JvmField val c = Key("c")
    @JvmField val d = Key("d")
}
