package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.doorstep.LightsCardType
import app.doorstep.OnTheDoorstepDeviceCard
import app.home4.DeviceListViewModel
import app.tokens.Dimens

/**
 * The "on the doorstep" screen's pieces ([DoorstepActionsComposables]) under the class and member names the compiled
 * Java restart blocks call them by (app.dashboard.ui.ComposeContentLambda kinds 10, 11 and 12). A lights controller's
 * card goes to the linking callback, any other card to the control one.
 */
object ConfigScreenComposables {

    /** The whole screen: back bar and the view model's cards ([DoorstepActionsComposables.DoorstepActions]). */
    @JvmStatic
    @Composable
    fun ConfigNavigation(
        navController: NavController,
        viewModel: DeviceListViewModel,
        onLinking: (OnTheDoorstepDeviceCard) -> Unit,
        onControl: (OnTheDoorstepDeviceCard) -> Unit,
    ) = DoorstepActionsComposables.DoorstepActions(navController, viewModel, onLinking, onControl)

    /** The cards under a back button that calls [onBack]. */
    @JvmStatic
    @Composable
    fun ConfigItemList(
        cards: List<OnTheDoorstepDeviceCard>,
        onBack: () -> Unit,
        onLinking: (OnTheDoorstepDeviceCard) -> Unit,
        onControl: (OnTheDoorstepDeviceCard) -> Unit,
    ) {
        Column {
            BackButton(onClick = onBack)
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                contentPadding = PaddingValues(Dimens.contentPadding),
            ) {
                items(cards) { card -> OnTheDoorstepCard(card, Modifier, onLinking, onControl) }
            }
        }
    }

    /** One device's card under [modifier]. */
    @JvmStatic
    @Composable
    fun OnTheDoorstepCard(
        card: OnTheDoorstepDeviceCard,
        modifier: Modifier,
        onLinking: (OnTheDoorstepDeviceCard) -> Unit,
        onControl: (OnTheDoorstepDeviceCard) -> Unit,
    ) {
        Box(modifier) {
            DoorstepActionsComposables.DoorstepCard(card, if (card.actionType is LightsCardType) onLinking else onControl)
        }
    }
}
