// Stands in for kotlinx.serialization's @Serializable marker under its short name, as Java route classes carry it.
package sn

@Target(AnnotationTarget.CLASS)
annotation class e_2
