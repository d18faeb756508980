// libphonenumber's PhoneNumberUtil (served) under its short name: e() is its one instance (getInstance), util the real one.
package jj

import com.google.i18n.phonenumbers.PhoneNumberUtil

class d_2 private constructor(@JvmField val util: PhoneNumberUtil) {
    companion object {
        private val instance by lazy { d_2(PhoneNumberUtil.getInstance()) }

        @JvmStatic
        fun e(): d_2 = instance
    }
}
