// Plain stand-in for WorkManager's WorkSpec.IdAndState under its short name, as library branches of app.dispatch.WorkDbAction (WorkManager DAO queries) fill it: a is the id, b the state.
package fa

class m_2 {
    @JvmField var a: String? = null
    @JvmField var b: x9.d0_2? = null
}
