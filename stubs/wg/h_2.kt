// FirebaseApp.getInstance(name) under its short obfuscated name, handing on to the FirebaseApp stand-in.
package wg

import appcore.AppInstance

object h_2 {
    @JvmStatic fun f(name: String): AppInstance = AppInstance.named(name)
}
