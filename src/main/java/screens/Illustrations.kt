@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors

/** Link buttons and banners in the compiled form LambdaDispatcher calls. */
object Illustrations {
    /** [label] as a link in [style] and the accent colour; a tap calls [onClick]. */
    @JvmStatic
    fun LinkButton(
        label: String,
        modifier: Modifier?,
        style: TextStyle,
        icon: Any?,
        contentDescription: String?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        TextButton(onClick = onClick, modifier = modifier ?: Modifier) {
            Text(label, style = style, color = LocalAppColors.current.accent)
        }
    }

    /** A banner [width] dp wide (at most [maxHeight] dp high) with its [title] over its [text]. */
    @JvmStatic
    fun Banner(width: Float, maxHeight: Float, title: String, text: String, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.width(width.dp).heightIn(max = maxHeight.dp).padding(Dimens.contentPadding)) {
                Text(title, style = LocalAppTypography.current.body.regular)
                Text(text)
            }
        }
}
