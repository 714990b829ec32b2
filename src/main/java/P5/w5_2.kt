package P5

import android.text.SpannableString
import androidx.compose.ui.text.AnnotatedString
import app.ui2.toAnnotatedString

/** The spanned-text conversion under the shrunk name the hand-lowered rows call it by (R8-merged helpers, package P5). */
object w5_2 {
    /** [span] as an AnnotatedString, its colour and style spans kept (app.ui2's SpannableString.toAnnotatedString). */
    @JvmStatic
    fun d(span: SpannableString): AnnotatedString = span.toAnnotatedString()
}
