// Stand-in for androidx.sqlite's framework database statics (obfuscated form): the lazily looked-up SQLiteDatabase.getThreadSession method.
package m9

import app.nav.ProvidedValueFactory

object b_2 {
    @JvmField val d: Lazy<Any?> = lazy(ProvidedValueFactory(15))
}
