/*
 * Pairs an optional formatted string with two untyped ArrayLists, compared by value.
 */
package app.ui

data class Transformation(val formatted: String?, val originalToTransformed: ArrayList<Any?>, val transformedToOriginal: ArrayList<Any?>)
