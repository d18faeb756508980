// Plain stand-in for a Compose runtime internal that a library branch of app.dispatch.DispatchTask (kinds 3, 4) names.
package runtime

interface CompositionToken
