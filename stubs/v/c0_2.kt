// Plain stand-in for a Compose animation's owner under its short name (a merged class's library branch, app.ui.MultiActionLambda kind 3).
package v

class c0_2
