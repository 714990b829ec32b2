/*
 * Formats a setup code for display only: filter puts a dash before the digits at index 3 and 5, so
 * 12345678 shows as 123-45-678, and the offset mapping moves the cursor between the two texts.
 */
package setupcode

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows a setup code's digits as XXX-XX-XXX (dashes after the third and fifth digit). */
class SetupCodeTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val shown = buildString {
            digits.forEachIndexed { index, c ->
                if (index == 3 || index == 5) append('-')
                append(c)
            }
        }
        val mapping = object : OffsetMapping {
            // Original offset 8 gives 8 + 2 = 10, the end of 123-45-678; offset 3 stays 3, before
            // the first dash.
            override fun originalToTransformed(offset: Int): Int = offset + dashesBefore(offset)

            override fun transformedToOriginal(offset: Int): Int =
                (offset - (if (offset > 3) 1 else 0) - (if (offset > 6) 1 else 0)).coerceIn(0, digits.length)

            private fun dashesBefore(offset: Int): Int = (if (offset > 3) 1 else 0) + (if (offset > 5) 1 else 0)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
