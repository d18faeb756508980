// Stand-ins for emoji2's processing callback and spans: a span per emoji found, set on a spannable copy of the text.
package spans

import android.content.Context
import android.text.Spannable

interface SpanCallback {
    fun handleSpan(text: CharSequence, start: Int, end: Int, metadata: SpanMetadata): Boolean

    fun getResult(): Any?
}

/** What is known of one emoji; bit 4 of flags marks one the system draws itself. */
class SpanMetadata(@JvmField val flags: Int)

class MetadataSpan(@JvmField val metadata: SpanMetadata)

class SpannableText(@JvmField val text: Spannable) : Spannable by text

/** A factory bound to a context; kind selects what it makes. */
class ContextBoundFactory(@JvmField val context: Context, @JvmField val kind: Int) {
    constructor(context: Context, flag: Byte) : this(context, flag.toInt())
}
