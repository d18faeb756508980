// FirebaseApp stand-in under the name its Kotlin callers use.
package apps

typealias AppInstance = appcore.AppInstance
