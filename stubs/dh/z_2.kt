// Stands in for Firebase Authentication's sign-in result (obfuscated form): b holds the extra user info, whose c tells a new user.
package dh

class z_2(@JvmField val a: e_2?, @JvmField val b: Info?) {
    class Info(@JvmField val c: Boolean)
}
