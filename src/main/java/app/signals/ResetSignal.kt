package app.signals

import app.contacts2.PendingFooterLambda

/** The loading result that the contacts flow starts with. */
val ResetSignal: PendingFooterLambda get() = PendingFooterLambda.INSTANCE
