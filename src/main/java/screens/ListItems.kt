@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.ItemSize
import components.CheckTrailing
import components.IconLeading
import components.ItemEmphasis

/** List items in the compiled form the lowered lists (LambdaDispatcher kind 3) call. */
object ListItems {

    /**
     * A list item tapped as a whole ([onClick]): the [leading] icon, the [title] (bold when [emphasis] is
     * Emphasised) with the optional [subtitle] and [caption] under it, the [trailing] check mark, padded by the
     * item's [size] and spaced by [spacing] dp; a divider under it when [showDivider]. Bits of [defaults] leave
     * subtitle (1), caption (2), badge (5), modifier (6), divider (10) and tag (11) at their defaults.
     */
    @JvmStatic
    fun ListItem(
        title: String,
        subtitle: String?,
        caption: String?,
        leading: IconLeading?,
        trailing: CheckTrailing?,
        badge: String?,
        modifier: Modifier?,
        size: ItemSize,
        spacing: Float,
        emphasis: ItemEmphasis,
        showDivider: Boolean,
        tag: String?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val vertical = when (size) {
            ItemSize.Small -> Dimens.itemSpacing
            ItemSize.Medium -> Dimens.itemSpacing * 1.5f
            ItemSize.Large -> Dimens.itemSpacing * 2
        }
        Column((if (given(6) && modifier != null) modifier else Modifier).fillMaxWidth().clickable(onClick = onClick)) {
            Row(Modifier.fillMaxWidth().padding(vertical = vertical), verticalAlignment = Alignment.CenterVertically) {
                if (leading != null) {
                    Icon(painterResource(leading.iconRes), contentDescription = null)
                    Spacer(Modifier.width(Dimens.itemSpacing + spacing.dp))
                }
                Column(Modifier.weight(1f)) {
                    val style = LocalAppTypography.current.body.regular
                    Text(title, style = if (emphasis == ItemEmphasis.Emphasised) style.copy(fontWeight = FontWeight.Bold) else style)
                    if (given(1) && subtitle != null) Text(subtitle, style = style)
                    if (given(2) && caption != null) Text(caption, style = style)
                }
                if (given(5) && badge != null) Text(badge, style = LocalAppTypography.current.body.regular)
                if (trailing != null && trailing.checked) Icon(Icons.Filled.Check, contentDescription = null)
            }
            if (given(10) && showDivider) HorizontalDivider()
        }
    }
}
