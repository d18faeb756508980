// Stands in for the credentials library's Play services hidden activity; with no Play services there is no flow to show, so it closes.
package androidx.credentials.playservices.controllers.identityauth

import android.app.Activity
import android.os.Bundle

class HiddenActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
