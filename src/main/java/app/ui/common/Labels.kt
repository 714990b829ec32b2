@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.LocalAppTypography
import app.ui2.AppText

/** Text labels in the form the hand-lowered screens call them. */
object Labels {

    /**
     * [text] in the regular body style and [color] (a list row's name). The four parameters after
     * [color] are left at their defaults by every caller (bits 3 to 6 of [defaults]) and are not
     * read.
     */
    @JvmStatic
    fun BodyText(
        text: String,
        modifier: Modifier?,
        color: Color,
        unused3: Any?,
        unused4: Long,
        unused5: Long,
        unused6: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            AppText(
                modifier = modifier ?: Modifier,
                text = text,
                color = color,
                style = LocalAppTypography.current.body.regular,
            )
        }
    }
}
