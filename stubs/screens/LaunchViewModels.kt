// Plain stand-ins for a library's view models that launch and resume an activity flow (library branches of app.dispatch.ActionDispatcher).
package screens

import androidx.lifecycle.ViewModel

open class LaunchViewModel : ViewModel()

open class ResumeViewModel : ViewModel()
