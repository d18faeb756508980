// Plain stand-in for WorkManager's WorkSpecDao under its short name (DispatchFunction2 kind 20, on no job's path): b and a
// fill the tags and progress of the listed work.
package fa

interface s_2 {
    fun b(connection: k9.a_2, tags: s.e_2<String, ArrayList<String>>)

    fun a(connection: k9.a_2, progress: s.e_2<String, ArrayList<x9.h_2>>)

    /** The work spec of an id (getWorkSpec), as WorkManager's foreground updater reads it (app.ui.MultiActionLambda kind 2). */
    fun d(id: String): o_2?
}
