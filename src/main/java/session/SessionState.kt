package session

/** The signed-in session state shared by the account screens. */
class SessionState : auth.AuthStateListener, model.AccountPayload
