// Plain stand-in for a Lifecycle type under its short name that only a library branch of app.dispatch.DispatchFunction names.
package androidx.lifecycle

interface v_2
