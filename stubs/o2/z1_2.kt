// Plain stand-in for Compose UI's TraversableNode under its short name (library branches of app.callbacks.DispatchFunction, kinds 9 and 25).
package o2

interface z1_2
