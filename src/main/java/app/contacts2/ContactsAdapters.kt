package app.contacts2

import app.almetor.async.CoroutineTasks
import com.renlatra.almetor.contacts.api.model.PendingSentInvitation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn

/** The contacts screen's names for its result and row types. */
typealias ContactLoadResult = ContactsResult
typealias ContactsSuccess = Success
typealias Contact = com.renlatra.almetor.contacts.model.Contact
typealias InvitationDto = PendingSentInvitation

/** launch for a compiled suspend block that takes the scope. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: CoroutineTasks): Job = launchIn(block = block as suspend CoroutineScope.() -> Unit)
