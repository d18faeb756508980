package model

/** The login graph's payload as the welcome destination (app.nav.AccountContentLambda 0) takes it: the session state (session.SessionState). */
interface AccountPayload
