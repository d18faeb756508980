// Stands in for a holder of one data source: the sign-in service for the auth interceptor, or the recordings DAO.
package sources

import com.google.firebase.auth.FirebaseAuth

class SourceHolder(@JvmField val dao: Any? = null) {
    @JvmField var auth: FirebaseAuth? = null
}
