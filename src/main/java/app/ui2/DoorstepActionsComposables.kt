package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.doorstep.LightsCardType
import app.doorstep.OnTheDoorstepDeviceCard
import app.home4.DeviceListViewModel
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The "on the doorstep" screen (OnTheDoorstepDeviceActionsFragment): the devices the home lists on its doorstep
 * card, from the view model's state. A device waiting for a room is opened ([onControl]); a controller that drives
 * no lights yet (a lights card, LightsCardType) is linked to lights ([onLinking]). Back leaves the screen.
 */
object DoorstepActionsComposables {
    @Composable
    fun DoorstepActions(
        navController: NavController,
        viewModel: DeviceListViewModel,
        onLinking: (OnTheDoorstepDeviceCard) -> Unit,
        onControl: (OnTheDoorstepDeviceCard) -> Unit,
    ) {
        val state by viewModel.state.collectAsState()
        TopBarLayout.LazyScreen(
            topBar = TopBar {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    BackButton(onClick = { navController.navigateUp() })
                    Text(stringResource(R.string.doorstep_actions_title), color = AppTheme.colors().textPrimary)
                }
            },
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(Dimens.contentPadding),
        ) {
            if (state.isLoading) {
                item {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
            // A device can stand twice (waiting for a room, and as a controller to link), once per card kind.
            items(state.items, key = { "${it.deviceId}:${it.actionType.sortOrder}" }) { card ->
                DoorstepCard(card, if (card.actionType is LightsCardType) onLinking else onControl)
            }
        }
    }

    /** One device: its picture, name and room, and the button of the card's action. */
    @Composable
    internal fun DoorstepCard(card: OnTheDoorstepDeviceCard, onAction: (OnTheDoorstepDeviceCard) -> Unit) {
        val colors = AppTheme.colors()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.cardBackground, RoundedCornerShape(Dimens.itemSpacing))
                .padding(Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            Image(painterResource(card.devicePicture), contentDescription = null, modifier = Modifier.size(48.dp))
            Column(Modifier.weight(1f)) {
                Text(card.deviceName, color = colors.textPrimary)
                card.roomName?.let { Text(it, color = colors.textSecondary) }
            }
            TextButton(onClick = { onAction(card) }, enabled = card.isDeviceReachable) {
                Text(
                    stringResource(
                        if (card.actionType is LightsCardType) R.string.doorstep_action_link else R.string.doorstep_action_open
                    )
                )
            }
        }
    }
}
