// Stands in for Dagger's Preconditions.checkNotNullFromProvides: a provided value must not be null.
package checks

object ProvidedChecks {
    @JvmStatic fun <T> requireProvided(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
