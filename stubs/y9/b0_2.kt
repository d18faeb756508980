// Plain stand-in for WorkManager's WorkerWrapper under its short name (a merged class's library branch): a is its work spec.
package y9

class b0_2(@JvmField val a: fa.o_2)
