// Compose ui-text's EditCommand under its short name (DispatchFunction2 kind 14 and app.callbacks.DispatchFunction kind 17,
// library branches on no job's path), with the commands it names: a_2 commit text, v_2 set composing text, i_2 finish
// composing, d_2 delete all, the others plain.
package e3

abstract class g_2 {
    /** The text a command carries: b is its plain text. */
    class Text(@JvmField val b: String)
}
