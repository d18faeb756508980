// Plain stand-in for a Material3 bottom sheet's animation spec under its short name (a merged class's library branch,
// app.ui.MultiActionLambda kind 4, which sets a sheet state's three specs).
package v

class b1_2
