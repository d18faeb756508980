package actions

/** The steps ActionRunner runs by its case id. */
interface ActionService {
    suspend fun sync()
    suspend fun cleanup()
    suspend fun reset()
    suspend fun load()
}
