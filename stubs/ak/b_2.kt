// Stands in for Hilt's GeneratedComponentManager (dagger.hilt.internal), whose generatedComponent() is called c().
package ak

interface b_2 : dagger.hilt.internal.GeneratedComponentManager<Any> {
    fun c(): Any

    override fun generatedComponent(): Any = c()
}
