// Plain stand-in for Firebase's executors registrar under its short name: app.ui.AccountActionFunction 23 to 25 are its
// thread checks (background, blocking, not the main thread), bound to it.
package lh

class c_2
