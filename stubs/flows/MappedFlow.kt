// Plain stand-in for a flow operator over an upstream with its transform (library branch of app.dispatch.DispatchTask, kind 9).
package flows

import functions.TwoArgFunction

class MappedFlow(val source: Any?, val transform: TwoArgFunction, val extra: Any?)
