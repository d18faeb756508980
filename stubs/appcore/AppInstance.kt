// Stand-in for FirebaseApp (Firebase is not served): named app instances with their options and per-app components, kept in memory.
package appcore

class AppInstance private constructor(@JvmField val name: String) {
    class Options(@JvmField val databaseUrl: String?, @JvmField val projectId: String?)

    @JvmField val options = Options(null, "familycam")
    private val components = HashMap<Class<*>, Any>()

    /** Apps are never deleted here, so every instance stays usable. */
    fun ensureActive() = Unit

    @Synchronized fun getComponent(type: Class<*>): Any =
        components.getOrPut(type) { type.getDeclaredConstructor().newInstance() }

    companion object {
        private val apps = HashMap<String, AppInstance>()

        @JvmStatic fun named(name: String): AppInstance = synchronized(apps) { apps.getOrPut(name) { AppInstance(name) } }

        @JvmStatic fun getDefault(): AppInstance = named("[DEFAULT]")

        /** Forgets every app and its components, as a new process starts with none. */
        @JvmStatic fun reset() = synchronized(apps) { apps.clear() }
    }
}
