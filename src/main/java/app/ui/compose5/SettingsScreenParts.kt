package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.ui2.MessageCenterComposables
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.settings.SettingsActions
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.SettingsScreenBlock
import app.ui2.AppTheme
import app.ui2.AppTopBar
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowCard
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import designsystem.CardShadowStyle

/*
 * The settings screen's pieces (SettingsComposablesKt): its top bar, the list that SettingsScreenBlock
 * fills, and the contents of its cards.
 */

/** The settings screen's top bar: its title. */
@Composable
fun SettingsTopBar() = AppTopBar(title = { Text(stringResource(R.string.settings)) })

/**
 * The settings list: the rows, cards and headers [SettingsScreenBlock] adds for [state], the
 * good-to-know cards scrolling with [lazyListState], each four fifths of the screen's width; then the message
 * centre's card.
 */
fun LazyListScope.settingsScreenBlock(
    state: SettingsUiState,
    actions: SettingsActions,
    lazyListState: LazyListState,
    screenWidthDp: Int,
) {
    SettingsScreenBlock(state, actions, lazyListState, screenWidthDp * 4 / 5, 1).invoke(this)
    item { MessageCenterEntry() }
}

/** The message centre's card (MessageCenterComposables.MessageCenterSheet): a tap opens the message centre in the dashboard. */
@Composable
private fun MessageCenterEntry() {
    val context = LocalContext.current
    MessageCenterComposables.MessageCenterSheet(
        { (context.findActivity() as DashboardActivity).navigation.navigate(com.selravik.system2.R.id.message_center_fragment) },
        currentComposer,
        0,
    )
}

/** A card's shadow drawn as [style] says. */
fun Modifier.cardShadow(style: CardShadowStyle): Modifier =
    shadow(style.elevation, style.shape, ambientColor = style.color, spotColor = style.color)

/** A card's shadow of [elevation] in [color], following [shape]. */
fun Modifier.cardShadow(elevation: androidx.compose.ui.unit.Dp, color: Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
    shadow(elevation, shape, ambientColor = color, spotColor = color)

/** A good-to-know card: its picture on the card's colour, then its title and description. */
@Composable
fun GoodToKnowCardContent(card: GoodToKnowCard) {
    Column(Modifier.fillMaxWidth().background(AppTheme.colors.surface)) {
        Image(
            painter = painterResource(card.image),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth().height(120.dp).background(colorResource(card.backgroundColor)),
        )
        Column(Modifier.padding(Dimens.contentPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            Text(stringResource(card.title), style = LocalTypography.current.heading.secondary, color = AppTheme.colors.textPrimary)
            Text(stringResource(card.description), style = LocalTypography.current.body.regular, color = AppTheme.colors.textSecondary)
        }
    }
}

/** The small dot laid over an approval card's icon corner, in [color] (the card's background, so the icon reads as marked). */
@Composable
fun IconOverlay(modifier: Modifier, color: Color) =
    Box(modifier.size(8.dp).background(color, CircleShape))

/** An outlined studio card's content: the icon [value] and [text], greyed while not [enabled]. */
@Composable
fun StudioOutlinedCardContent(text: String, value: Int, enabled: Boolean) {
    val color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Icon(painterResource(value), contentDescription = null, tint = color)
        Text(text, color = color, style = LocalTypography.current.body.regular)
    }
}

/** An icon card's content: the add sign. */
@Composable
fun IconButtonContent() =
    Icon(painterResource(R.drawable.ic_add), contentDescription = null, tint = AppTheme.colors.textPrimary)

/** A toggle card's content: [text] and a switch showing [value]; the card itself handles the tap. */
@Composable
fun SettingsContentLambda(value: Boolean, text: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = LocalTypography.current.body.regular)
        Switch(checked = value, onCheckedChange = null)
    }
}
