package app.ui

import actions.ActionService

// Calls the service operation selected by caseId.
class ActionRunner(private val caseId: Int, private val service: ActionService) {
    /** The compiled callers' form: the sheet state, the continuation, the case id. */
    constructor(sheet: z0.a4_2, completion: Any?, caseId: Int) : this(caseId, sheet)

    suspend fun run() {
        // Ids 0, 1, 2, 4 and 6 all sync; any id outside 0 to 9, negatives included, runs cleanup.
        when (caseId) {
            0 -> service.sync()
            1 -> service.sync()
            2 -> service.sync()
            3 -> service.cleanup()
            4 -> service.sync()
            5 -> service.reset()
            6 -> service.sync()
            7 -> service.load()
            8 -> service.reset()
            9 -> service.load()
            else -> service.cleanup()
        }
    }
}
