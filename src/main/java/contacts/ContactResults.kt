package contacts

import com.renlatra.almetor.contacts.api.model.PendingSentInvitation

/** The outcome of a contacts refresh: the refreshed contacts, or one of the RefreshResult statuses. */
abstract class CacheResult

/** The refreshed contacts' name for their result base. */
typealias CallState = CacheResult

/** The contacts a refresh returned, and whether they came from the cache. */
typealias RefreshedContacts = ContactsSuccess

/** The outcome of creating an invitation: InvitationCreated, or one of the ContactSyncState statuses. */
abstract class ContactSyncBase

/** A new invitation whose link can be shared. */
class InvitationCreated(val invitation: PendingSentInvitation) : ContactSyncBase()

/** The outcome of accepting an opened invitation link. */
abstract class LinkResult

object LinkResultSuccess : LinkResult()

/** The link is invalid or has expired. */
object LinkResultUrlFailed : LinkResult()

object LinkResultLimitReached : LinkResult()

/** The invitation cannot be accepted from this account. */
object LinkResultSourceInvalid : LinkResult()

/** The request did not reach the server. */
class LinkResultFailed(val cause: Exception) : LinkResult()
