// Plain stand-in for a merged library's id source (only type-checked in a library branch of app.ui.TaskDispatcher, which makes a random UUID).
package ids

interface IdProvider
