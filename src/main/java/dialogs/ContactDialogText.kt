package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import c1.call
import com.renlatra.almetor.contacts.model.Contact

/** A contacts dialog's compiled text body: kind 25, the remove confirmation's, is the contact's name. */
class ContactDialogText(private val contact: Contact, private val kind: Int) : qk.p_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).call { Text(contact.profile.username) }
        return Unit
    }
}
