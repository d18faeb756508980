package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a phone number as it is typed formatted for [regionCode] (libphonenumber's as-you-type formatter).
 * The digits and a leading plus stay in order, so a cursor position maps to the same count of them.
 */
class PhoneNumberVisualTransformation(private val regions: jj.d_2, private val regionCode: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        if (raw.isEmpty() || !raw.all { it.isDigit() || it == '+' }) return TransformedText(text, OffsetMapping.Identity)
        val formatter = regions.util.getAsYouTypeFormatter(regionCode)
        var formatted = raw
        raw.forEach { formatted = formatter.inputDigit(it) }
        // Positions in the formatted text just after each typed character.
        val after = formatted.indices.filter { formatted[it].isDigit() || formatted[it] == '+' }.map { it + 1 }
        if (after.size != raw.length) return TransformedText(text, OffsetMapping.Identity)
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = if (offset == 0) 0 else after[offset - 1]

            override fun transformedToOriginal(offset: Int) = after.count { it <= offset }
        }
        return TransformedText(AnnotatedString(formatted), mapping)
    }

    override fun equals(other: Any?) = other is PhoneNumberVisualTransformation && other.regionCode == regionCode

    override fun hashCode() = regionCode.hashCode()
}
