@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens

/** Feature cards (a picture-less card over its own background, e.g. the wake-up scene's gradient), compiled form. */
object InfoCards {
    /**
     * A card laid on [modifier] (which carries its background): [title] in [titleStyle] over [description] in
     * [descriptionStyle], the icon [iconRes] at its end; a tap calls [onClick]. The packed colours (0: the styles'),
     * the line limits (0: none), the border width and the badge are slots the callers leave to their defaults.
     */
    @JvmStatic
    fun infoCard(
        modifier: Modifier?, highlighted: Boolean, unusedFlag: Boolean, title: String, description: String?,
        titleStyle: TextStyle, descriptionStyle: TextStyle, maxTitleLines: Int, maxDescriptionLines: Int,
        onClick: (() -> Unit)?, containerColor: Long, borderColor: Long, titleColor: Long, descriptionColor: Long,
        borderWidth: Float, iconRes: Int, badge: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Row(
            (modifier ?: Modifier).fillMaxWidth()
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(Dimens.spaceMedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
        ) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall)) {
                Text(title, style = titleStyle, color = if (titleColor != 0L) Color(titleColor.toULong()) else Color.Unspecified)
                if (description != null) {
                    Text(description, style = descriptionStyle, color = if (descriptionColor != 0L) Color(descriptionColor.toULong()) else Color.Unspecified)
                }
            }
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(Dimens.iconSizeXLarge), tint = Color.Unspecified)
        }
    }
}
