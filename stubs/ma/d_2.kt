// Plain stand-in for a library cache under its short name (DispatchFunction2's last kind, on no job's path): v marks it stale.
package ma

class d_2 {
    @JvmField var v = false
}
