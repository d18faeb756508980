package contactlist

import app.contacts2.ContactsViewModel
import app.contacts2.DeleteContactCoroutine
import kotlinx.coroutines.CoroutineScope

/** A contacts action on one id in a coroutine of its own (app.dispatch.DispatchTask kind 14: kind 1 removes the contact). */
class ContactsTask(
    private val viewModel: ContactsViewModel,
    private val id: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteContactCoroutine(viewModel, id, kind).run()
}
