package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.tokens.LocalAppTypography
import app.ui2.appColors

/**
 * A name followed by [separator] and its [label] (a device and the button or room it is named by): the
 * label part in [labelColor] and [labelWeight].
 */
fun joinedLabel(name: String, label: String, labelColor: Color, labelWeight: FontWeight, separator: String): AnnotatedString =
    buildAnnotatedString {
        append(name)
        withStyle(SpanStyle(color = labelColor, fontWeight = labelWeight)) {
            append(separator)
            append(label)
        }
    }

/** Caption-sized secondary text (a row's small line under or beside its title). */
@Composable
fun CaptionText(text: AnnotatedString) =
    Text(text = text, color = appColors().textSecondary, style = LocalAppTypography.current.body.small)

/** Caption-sized secondary text. */
@Composable
fun CaptionText(text: String) = CaptionText(AnnotatedString(text))
