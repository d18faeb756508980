// Plain stand-in for the library value that TaggedHolder's state-holder branch (kind 0x13) keeps; no member is called.
package ui

open class SessionInfo
