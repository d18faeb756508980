// Compose's Fill draw style under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)).
package z1

object g_2 {
    @JvmField val a: e_2 = object : e_2 {}
}
