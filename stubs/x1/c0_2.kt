// Plain stand-in for Compose's Outline.Rectangle under its short name (a library branch of app.callbacks.DispatchFunction (kind 24, Compose foundation's border cache)).
package x1

class c0_2
