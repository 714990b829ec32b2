package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.tokens.LocalAppTypography

/**
 * The kinds of text a screen writes, each in its style of the app typography: a title or body
 * text. StyledText lets the caller set the alignment and the weight.
 */
enum class TextType {
    Title,
    Body;

    private val style: TextStyle
        @Composable get() = when (this) {
            Title -> LocalAppTypography.current.title.regular
            Body -> LocalAppTypography.current.body.regular
        }

    @Composable
    fun Text(text: String, modifier: Modifier = Modifier) {
        androidx.compose.material3.Text(text = text, modifier = modifier, style = style)
    }

    @Composable
    fun StyledText(
        text: String,
        modifier: Modifier = Modifier,
        align: TextAlign? = null,
        weight: FontWeight? = null,
    ) {
        androidx.compose.material3.Text(text = text, modifier = modifier, style = style, textAlign = align, fontWeight = weight)
    }
}
