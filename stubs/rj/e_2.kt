// Stands in for Moshi's Util under a short name: a is the empty annotation set.
package rj

object e_2 {
    @JvmField val a: Set<Annotation> = com.squareup.moshi.internal.Util.NO_ANNOTATIONS
}
