/*
 * Result state that carries a loaded contact list and a flag for whether it came from cache, with
 * value equality over both fields.
 */
package contacts

class ContactsSuccess(
    val contacts: List<com.renlatra.almetor.contacts.model.Contact>,
    val fromCache: Boolean,
) : CallState() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ContactsSuccess) {
                if (contacts != other.contacts || fromCache != other.fromCache) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Computes 31 * contacts.hashCode() + fromCache.hashCode(), using the same two fields that
        // equals compares.
        val contactsHash = contacts.hashCode() * 31
        val fromCacheHash = fromCache.hashCode()
        return fromCacheHash + contactsHash
    }

    override fun toString(): String {
        return "Success(contacts=" + this.contacts + ", fromCache=" + this.fromCache + ")"
    }
}
