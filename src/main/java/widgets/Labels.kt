@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import text.TextWeight

/** Labels built from pieces in the lowered form the settings content calls them (with the composer). */
object Labels {
    /** [title], then [separator], then [detail] drawn in [detailColor] at [weight] (e.g. "Morning · 07:00"). */
    @JvmStatic
    fun joined(
        title: String,
        detail: String,
        detailColor: Color,
        weight: TextWeight,
        separator: String,
        composer: Composer,
    ): AnnotatedString = buildAnnotatedString {
        append(title)
        append(separator)
        withStyle(SpanStyle(color = detailColor, fontWeight = weight.fontWeight)) { append(detail) }
    }
}
