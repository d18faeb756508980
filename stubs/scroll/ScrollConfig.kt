// Plain stand-in for Compose foundation's bring-into-view spec (library branch of app.dispatch.DispatchTask, kind 15).
package scroll

interface ScrollConfig
