@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/**
 * The text blocks of the settings' privacy page (app.settings.SettingsContentLambda), in the form its
 * hand-lowered body calls them: a page title and a body paragraph in the app's type scale and text
 * colour, unless [color], [style] or [align] say otherwise. The change flags and defaults mask keep
 * the call's shape.
 */
enum class TextBlocks {
    TITLE,
    BODY;

    fun title(
        text: String, modifier: Modifier?, color: Color?, style: androidx.compose.ui.text.TextStyle?, align: TextAlign?,
        composer: Composer, changed: Int, defaults: Int,
    ) = draw(text, modifier, color, style, align, composer)

    fun body(
        text: String, modifier: Modifier?, color: Color?, style: androidx.compose.ui.text.TextStyle?, align: TextAlign?,
        composer: Composer, changed: Int, defaults: Int,
    ) = draw(text, modifier, color, style, align, composer)

    /** [title] and [body] under the names the consent page's compiled form calls them by. */
    fun m(
        text: String, modifier: Modifier?, color: Color?, style: androidx.compose.ui.text.TextStyle?, align: TextAlign?,
        composer: Composer, changed: Int, defaults: Int,
    ) = title(text, modifier, color, style, align, composer, changed, defaults)

    fun i(
        text: String, modifier: Modifier?, color: Color?, style: androidx.compose.ui.text.TextStyle?, align: TextAlign?,
        composer: Composer, changed: Int, defaults: Int,
    ) = body(text, modifier, color, style, align, composer, changed, defaults)

    companion object {
        /** The title block (the consent page's compiled name). */
        val c: TextBlocks get() = TITLE

        /** The body block (the consent page's compiled name). */
        val b: TextBlocks get() = BODY
    }

    private fun draw(
        text: String, modifier: Modifier?, color: Color?, style: androidx.compose.ui.text.TextStyle?, align: TextAlign?,
        composer: Composer,
    ) {
        invokeComposable(composer) {
            val typography = LocalAppTypography.current
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = color ?: AppTheme.colors.textPrimary,
                textAlign = align,
                style = style ?: if (this == TITLE) typography.title.regular else typography.body.regular,
            )
        }
    }
}
