// Plain stand-in for Compose's AndroidUriHandler (library branch of app.dispatch.ActionDispatcher): the context that opens links.
package platform

import android.content.Context

class UriOpener(val context: Context)
