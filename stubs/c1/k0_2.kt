// Compose's DisposableEffectScope under its short name (library branches of app.callbacks.DispatchFunction, kinds 11 to 13).
package c1

class k0_2
