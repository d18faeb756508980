package content

/** The signed-in graph's payload as Home's content (app.nav.AccountContentLambda 1) takes it: the activity's orientation (app.display.OrientationController). */
interface CallScreenPayload
