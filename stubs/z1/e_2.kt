// Compose's DrawStyle under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)): z1.g_2.a (Fill) and z1.h_2 (Stroke) are ones.
package z1

interface e_2
