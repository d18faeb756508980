// Plain stand-in for Navigation's NavInflater under its short name: NavigationAction's default branch returns one.
package n8

class x_2
