// Plain stand-in for one of Compose ui-text's edit commands under its short name (DispatchFunction2 kind 14, on no job's path).
package e3

class f_2 : g_2()
