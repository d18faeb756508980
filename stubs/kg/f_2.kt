// Stand-in for Timber's Forest (the logging facade) under its short name; hands each call on to Timber.
package kg

import timber.log.Timber

open class f_2 {
    companion object {
        /** Logs that no activity took the intent (the phone-call confirm's ActivityNotFoundException). */
        @JvmStatic
        fun s() = Timber.w("no activity for the intent")

        @JvmStatic
        fun g(vararg args: Any?) = Timber.d(args.joinToString())

        @JvmStatic
        fun v(vararg args: Any?) = Timber.v(args.joinToString())

        @JvmStatic
        fun u(vararg args: Any?) = Timber.w(args.joinToString())

        @JvmStatic
        fun e(vararg args: Any?) = Timber.e(args.joinToString())
    }
}
