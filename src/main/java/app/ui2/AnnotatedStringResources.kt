/*
 * Reads a string resource with its markup kept. getText returns the styled text, and the private
 * conversion copies its characters into an AnnotatedString. It then adds a SpanStyle over the same
 * range for each bold, italic, bold-italic or underline span. The result is remembered per
 * Resources object and id.
 */
package app.ui2

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The string resource [id] with the styling its markup gives (<b>, <i>, <u>) kept as span
 * styles, for texts that embolden or underline a part of the sentence.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    val resources = LocalContext.current.resources
    // Keying on resources as well as id rereads the text whenever the Context hands out another
    // Resources object.
    return remember(resources, id) { resources.getText(id).toAnnotatedString() }
}

private fun CharSequence.toAnnotatedString(): AnnotatedString {
    if (this !is Spanned) return AnnotatedString(toString())
    val spanned = this
    return buildAnnotatedString {
        append(spanned.toString())
        // The whole text is appended first, starting at index 0, so each span's start and end land
        // on the same offsets in the AnnotatedString.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // Spans of other types, and StyleSpans with any other style, add no style and are
            // dropped.
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC ->
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }
        }
    }
}
