// androidx.collection's ArrayMap under its short name (DispatchFunction2 kind 20, on no job's path): a map of a given capacity.
package s

class e_2<K, V>(capacity: Int) : HashMap<K, V>(capacity)
