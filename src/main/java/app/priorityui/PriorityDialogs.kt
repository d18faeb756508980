package app.priorityui

import app.contactpriority.ContactPriority
import app.contacts2.ContactPriorityDialog
import c1.call

/** The contacts screen's priority dialog as the compiled callers name it, the composer passed by hand: ContactPriorityDialog. */
object PriorityDialogs {
    @JvmStatic
    fun PriorityDialog(priority: ContactPriority, onDismiss: Function0<Unit>, onSave: Function1<Any?, Unit>, composer: c1.u_2, changed: Int) =
        composer.call { ContactPriorityDialog(priority, onDismiss) { onSave(it) } }
}
