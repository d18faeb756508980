// Kotlin's KotlinNothingValueException under its short name: thrown where a call typed Nothing returned after all.
package eh

class n_2(kind: Int) : RuntimeException()
