package session

/** Owns running sessions; shutdown ends all of them. */
interface SessionManager {
    fun shutdown()
}

/** One acquired session; release gives it back. */
interface SessionHandle {
    fun release()
}
