@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package hints

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors

/** Hint texts drawn by the lowered blocks with their composer (ComposeLambdaWrapper's suggestion input). */
object HintTexts {
    /**
     * [text] as a hint over an input, laid on [modifier], in the secondary text colour and the body's small size; a
     * given [style] replaces that size (set bit 2 of [defaults]: the default).
     */
    fun hint(modifier: Modifier?, text: String, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            val given = if (defaults and 4 != 0) null else style
            Text(
                text,
                modifier ?: Modifier,
                color = LocalAppColors.current.textSecondary,
                style = given ?: LocalAppTypography.current.body.small,
            )
        }
}
