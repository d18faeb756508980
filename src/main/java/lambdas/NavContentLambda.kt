package lambdas

import androidx.compose.runtime.Composer
import app.contacts2.ContactsRoute
import c1.value

/** NavigationUtils.defaultContent's body (kind 11): the contacts screen, the Contacts destination's content. */
class NavContentLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).value { ContactsRoute() }
        return Unit
    }
}
