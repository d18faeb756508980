// Compose ui-text's CommitTextCommand under its short name (DispatchFunction2 kind 14, on no job's path).
package e3

class a_2(@JvmField val a: g_2.Text, @JvmField val b: Int) : g_2()
