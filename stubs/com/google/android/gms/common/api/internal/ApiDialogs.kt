// Stands in for Google Play services' internal API-availability dialog holders, reached only by the receiver's Play services branch.
package com.google.android.gms.common.api.internal

import android.os.Handler
import java.util.concurrent.atomic.AtomicReference

/** A shown dialog (a) and its owner (b). */
class e0_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** Holds the listener (c) that resolves the dialog. */
class h1_2(@JvmField val c: Any?)

/** The resolving listener: its pending result (b) and its manager (f). */
class f0_2(@JvmField val f: Manager) {
    @JvmField val b = AtomicReference<Any?>()

    class Manager(@JvmField val y: Handler)
}
