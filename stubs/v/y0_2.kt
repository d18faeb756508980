// Plain stand-in for a Compose animation state under its short name, named only by a library branch of
// app.ui.ComposeLambdaInvoker (kind 12).
package v

class y0_2
