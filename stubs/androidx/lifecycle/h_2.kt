// Plain stand-in for AndroidView's lifecycle observer on its view (library branch of app.dispatch3.DispatchingFunction, kind 21).
package androidx.lifecycle

import android.view.View

class h_2(@JvmField val view: View) : LifecycleObserver
