// Plain stand-in for an item type of oj.r_2 (a library branch of app.callbacks.DispatchFunction, kind 6).
package oj

interface j0_2
