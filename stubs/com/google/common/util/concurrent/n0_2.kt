// A runnable under its short name: kind 1 tells an auth-state listener the current state, as Firebase does when one is added.
package com.google.common.util.concurrent

import com.google.firebase.auth.FirebaseAuth
import listeners.AuthListener

class n0_2(@JvmField val kind: Int, @JvmField val auth: Any?, @JvmField val listener: Any?, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        (listener as AuthListener).onAuthStateChanged(auth as FirebaseAuth)
    }
}
