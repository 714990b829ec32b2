@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors

/**
 * One choice of the scene trigger list (ScreenSectionLambda's trigger type section: time, sunset/sunrise, sensor,
 * shortcut button), in the compiled form the hand-lowered section calls it: a row with the trigger's icon, its
 * title and description; a tap runs [onClick] while the row is [enabled]. Each value's default is taken where its
 * bit of [defaults] is set (enabled: true; colours given as packed [Color] values, 0 = the theme's).
 */
object TriggerOption {

    @JvmStatic
    fun Item(
        modifier: Modifier?, enabled: Boolean, selected: Boolean, title: String, description: String,
        titleStyle: Any?, descriptionStyle: Any?, titleLines: Int, descriptionLines: Int, onClick: () -> Unit,
        titleColor: Long, descriptionColor: Long, backgroundColor: Long, iconColor: Long, iconAlpha: Float,
        @DrawableRes icon: Int, trailing: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val isEnabled = if (defaults and 2 != 0) true else enabled
        val colors = LocalAppColors.current
        fun packed(value: Long, fallback: Color) = if (value == 0L) fallback else Color(value.toULong())
        val rowModifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
            .fillMaxWidth()
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(vertical = Dimens.itemSpacing)
            .alpha(if (isEnabled) 1f else 0.5f)
        Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), contentDescription = null, tint = packed(iconColor, colors.textPrimary))
            Column(Modifier.weight(1f)) {
                Text(title, style = LocalAppTypography.current.body.regular, color = packed(titleColor, colors.textPrimary))
                Text(description, style = LocalAppTypography.current.body.small, color = packed(descriptionColor, colors.textSecondary))
            }
        }
    }
}
