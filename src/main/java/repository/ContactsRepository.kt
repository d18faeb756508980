package repository

import app.background.CallSession
import contacts.AuthListenerRegistration
import logging.LogSink
import scheduling.Scheduler

/** The connection service's name for the contacts session (background.BackgroundSync). */
typealias ContactsRepository = CallSession

/** The session from the component's providers, which the connection service hands in untyped. */
fun ContactsRepository(api: Any?, session: Any?, store: Any?, moshi: Any?) =
    CallSession(api as LogSink, session as AuthListenerRegistration, store as i5.g_2<*>, moshi as Scheduler)
