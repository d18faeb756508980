// Stands in for Firebase Realtime Database's child key (obfuscated form): a is the key's name.
package zh

class f_2(@JvmField val a: String)
