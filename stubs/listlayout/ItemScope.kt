// Plain stand-in for Compose foundation's lazy item scope (library branch of app.dispatch.DispatchTask, kind 6).
package listlayout

interface ItemScope
