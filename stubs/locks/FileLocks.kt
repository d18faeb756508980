// Stands in for DataStore's registry of files in use, guarded by one lock.
package locks

object FileLocks {
    @JvmField val LOCK = Any()
    @JvmField val activePaths: MutableSet<String> = LinkedHashSet()
}
