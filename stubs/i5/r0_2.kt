// Plain stand-in for DataStore's file storage connection under its short name (DispatchFunction2 kind 23, on no job's path).
package i5

class r0_2(@JvmField val context: kotlin.coroutines.CoroutineContext, @JvmField val file: java.io.File)
