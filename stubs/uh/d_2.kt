// Stand-in for Firebase Realtime Database's Query internals (obfuscated form): a is its repo, b the path, c the query params; j adds a registration on the repo.
package uh

class d_2(@JvmField val a: Repo, @JvmField val b: Any?, @JvmField val c: Any?) {
    /** Runs each task at once and keeps the event registrations (no server is reachable). */
    class Repo {
        @JvmField val registrations: MutableList<zh.z_2> = java.util.concurrent.CopyOnWriteArrayList()

        fun i(task: Runnable) = task.run()
    }

    /** Drops the registrations made for [listener]. */
    fun f(listener: Any?) {
        a.registrations.removeAll { it.e === listener }
    }
}

class j(@JvmField val query: d_2, @JvmField val registration: zh.z_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        query.a.registrations.add(registration)
    }
}
