// Plain stand-in for kotlinx.coroutines' HandlerContext (library branch of app.dispatch3.DispatchingFunction, kind 8).
package handlers

import android.os.Handler

class HandlerDispatcher(@JvmField val handler: Handler)
