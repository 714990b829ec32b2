package app.ui2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

fun setTextWithIcon(tv: android.widget.TextView, text: String, iconRes: Int) {
    val spannable = SpannableStringBuilder(text)
    val placeholder = "[icon]"
    // Only the first "[icon]" gets the image; any later occurrences stay as plain text.
    val start = text.indexOf(placeholder)
    // With no placeholder or an iconRes of 0, the text is shown unchanged, including any literal
    // "[icon]".
    val hasIcon = start != -1 && iconRes != 0
    if (hasIcon) {
        spannable.setSpan(
            ImageSpan(tv.context, iconRes),
            start,
            start + placeholder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
    // A spannable buffer is requested only when a span was set.
    tv.setText(
        spannable,
        if (hasIcon) android.widget.TextView.BufferType.SPANNABLE
        else android.widget.TextView.BufferType.NORMAL
    )
}

/** [text] in this view with the drawable [iconRes] in place of its first "[icon]" ([setTextWithIcon]). */
@JvmName("setTextWithIconOn")
fun TextView.setTextWithIcon(text: String, iconRes: Int) = setTextWithIcon(this, text, iconRes)
