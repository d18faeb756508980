// Plain stand-in for DataStore's storage connection under its short name (DispatchFunction2 kind 22, on no job's path).
package i5

interface g0_2 : java.io.Closeable
