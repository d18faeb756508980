package usecases

/** Maps the latest values of combined flows to one state. */
fun interface StateMapper {
    suspend fun map(values: Array<Any?>): Any?
}
