// Plain stand-in for Compose foundation's lazy list content (library branch of app.dispatch.DispatchTask, kind 6).
package listlayout

interface ItemProvider
