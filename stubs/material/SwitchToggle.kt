// Plain stand-in for a merged library's switch toggle scope, which the compiled switch slot receives; no job draws a switch.
package material

class SwitchToggle
