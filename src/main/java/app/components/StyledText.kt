package app.components

import android.text.SpannableString
import androidx.compose.ui.text.AnnotatedString
import app.ui2.toAnnotatedString

/** A styled row title (colour, bold and size spans) as the AnnotatedString the text composables draw. */
fun styledText(text: SpannableString): AnnotatedString = text.toAnnotatedString()
