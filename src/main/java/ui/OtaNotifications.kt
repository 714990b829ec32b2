@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.devices.edit.ActionFactory
import app.doorstep.OnTheDoorstepHomeCard
import app.tokens.Dimens
import app.ui2.AppTheme

/**
 * The home page's "on the doorstep" banner (app.dashboard.ScreenSectionLambda case 22, built by the home grid's
 * doorstep item): one card per kind of device still waiting for a room, its icon and title. A tap runs the card's
 * action as ActionFactory's card kind does: an empty card dismisses its devices ([onDismiss] with their ids), the
 * remotes' update card opens their update list, the other cards the doorstep screen ([onNavigate] with its id).
 */
object OtaNotifications {
    @JvmStatic
    fun Banner(
        modifier: Modifier,
        cards: List<*>,
        onDismiss: (Any?) -> Unit,
        onNavigate: (Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        invokeComposable(composer) {
            val colors = AppTheme.colors()
            Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                for (card in cards.filterIsInstance<OnTheDoorstepHomeCard>()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colors.cardBackground, RoundedCornerShape(Dimens.itemSpacing))
                            .clickable { ActionFactory(card, onDismiss, onNavigate, 3).invoke() }
                            .padding(Dimens.contentPadding),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    ) {
                        Icon(painterResource(card.iconRes), contentDescription = null, tint = colors.textPrimary)
                        Text(stringResource(card.titleRes), color = colors.textPrimary)
                    }
                }
            }
        }
    }
}
