// Plain stand-in for appcompat's AppCompatDelegate (i.n): only reached from the library branch of ActivityInjectionListener.
package i

open class n_2 {
    open fun a() {}

    open fun d() {}
}
