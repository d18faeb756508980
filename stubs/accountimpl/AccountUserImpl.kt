// Stands in for Firebase Authentication's user implementation: a user of a named Firebase app (dh.e_2).
package accountimpl

typealias AccountUserImpl = dh.e_2
