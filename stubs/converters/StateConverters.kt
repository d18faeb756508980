// WorkManager's state converter under the name a library branch of app.dispatch3.DispatchingFunction uses (kind 0): a state's ordinal.
package converters

object StateConverters {
    fun stateToInt(state: work.WorkState): Int = state.ordinal
}
