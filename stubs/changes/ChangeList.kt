// Plain stand-in for Compose runtime's change list (library branch of app.dispatch.DispatchTask, kind 3).
package changes

interface ChangeList
