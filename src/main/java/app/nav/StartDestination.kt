package app.nav

/** The root graph's start: the signed-in graph, whose session check sends a signed-out user to the login graph. */
val StartDestination: LoggedInGraph = LoggedInGraph.INSTANCE

/** The start route's stability bits in the changed flags that NavHostScreen passes to NavHost (a stable object). */
val LoggedInGraph.stability: Int get() = 0
