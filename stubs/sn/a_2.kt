// Stands in for kotlinx.serialization's KSerializer under its short name.
package sn

interface a_2<T> : kotlinx.serialization.KSerializer<T>
