// Plain stand-in for a merged library's switch state, as the compiled switch slot hands it on; no job draws a switch.
package material

class SwitchState
