// Plain stand-in for a Compose foundation modifier node (library branch of CredentialActionDispatcher, kind 6):
// y is whether it is attached, C the pinned handle it keeps while focused.
package p3

open class u_2 {
    @JvmField var y = false
    @JvmField var C: f0.b0_2? = null
}
