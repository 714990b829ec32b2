@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.common.ListItemTrailing
import app.ui.components2.AppConfigurator
import app.ui.components2.ColorSpec
import app.ui.components2.IconContent

/** The rows of a menu sheet (a card's menu: OutlinedCardLambda kind 1), in the compiled form they are called by. */
object MenuSheetRows {
    /**
     * A menu row: the [icon] drawable at its start, the [title] header (drawn as list rows draw a header,
     * app.ui.components2.IconContent) with [subtitle] under it, and the [trailing] control at its end (as a list
     * item's end slot, AppConfigurator kind 1); a tap on the row calls [onClick]. Bit 0 of [defaults] leaves
     * [modifier] and bit 3 leaves [subtitle] at their defaults (none).
     */
    fun menuSheetRow(
        modifier: Modifier?, title: ColorSpec, @DrawableRes icon: Int, subtitle: String?, trailing: ListItemTrailing?,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            Row(
                (if (defaults and 1 == 0 && modifier != null) modifier else Modifier).fillMaxWidth()
                    .clickable(onClick = onClick).padding(horizontal = Dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(icon), contentDescription = null, tint = colors.textPrimary)
                Spacer(Modifier.width(Dimens.itemSpacing))
                Column(Modifier.weight(1f)) {
                    IconContent(title, 0).invoke(currentComposer, 0)
                    if (defaults and 8 == 0 && subtitle != null) {
                        Text(subtitle, style = LocalAppTypography.current.body.small, color = colors.textSecondary)
                    }
                }
                if (trailing != null) AppConfigurator(trailing, 1).invoke(null, currentComposer, 0)
            }
        }
    }
}
