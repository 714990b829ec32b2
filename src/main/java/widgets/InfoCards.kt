@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.AppShapes
import app.tokens.Dimens
import app.ui2.AppTheme
import cards.CardAction
import cards.CardTexts
import sizing.CardSize

/** Info cards drawn by the lowered blocks with their composer (ComposeLambdaWrapper kind 3). */
object InfoCards {
    /**
     * A card on the theme's muted surface: the icon [iconRes] (where given) beside the [texts]' title and subtitle, in
     * the [size]'s text style and padding, and the [action]'s button under them; a tap on the card calls [onClick].
     * Set bits of [defaults] leave a value out (0 [modifier], 5 [onClick]).
     */
    fun infoCard(
        modifier: Modifier?, texts: CardTexts, iconRes: Int?, size: CardSize, action: CardAction?, onClick: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val base = if (defaults and 1 == 0 && modifier != null) modifier else Modifier
        val click = if (defaults and 32 == 0) onClick else null
        val padding = when (size) {
            CardSize.Small -> Dimens.small
            CardSize.Medium -> Dimens.medium
            CardSize.Large -> Dimens.large
        }
        Column(
            base
                .fillMaxWidth()
                .background(AppTheme.colors.surfaceVariant, AppShapes.card)
                .clickable(enabled = click != null) { click?.invoke() }
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
                if (iconRes != null) Icon(painterResource(iconRes), contentDescription = null, tint = AppTheme.colors.textPrimary)
                Column(Modifier.weight(1f)) {
                    Text(
                        texts.title,
                        color = AppTheme.colors.textPrimary,
                        style = if (size == CardSize.Large) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleSmall,
                    )
                    if (texts.subtitle.isNotEmpty()) {
                        Text(texts.subtitle, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            if (action != null) {
                TextButton(onClick = { action.onClick() }) { Text(action.label) }
            }
        }
    }
}
