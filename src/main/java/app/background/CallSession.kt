package app.background

import background.BackgroundSync
import contacts.AuthListenerRegistration
import logging.LogSink
import scheduling.Scheduler

/** The component's name for the contacts session of one screen (background.BackgroundSync). */
class CallSession(api: LogSink, session: AuthListenerRegistration, store: i5.g_2<*>, moshi: Scheduler) :
    BackgroundSync(api, session, store, moshi)

/** The contacts screen's name for its session. */
typealias ContactsRepository = CallSession

/** The call screen's name for the contacts session it watches. */
typealias TimerSource = CallSession
