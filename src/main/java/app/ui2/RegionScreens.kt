/*
 * Builds the promotion screen as a two-column grid of sensor types, and the inventory topic
 * screen, whose single button is enabled only when the list has been scrolled to its end and
 * consent is accepted. It also registers a fragment result listener under a fixed key. The
 * promotion entry point wraps the navigation controller, an overlay toggle and the view model in a
 * SensorTypeSelector, which both the top bar and the grid items use.
 */
@file:JvmName("RegionScreens")
package app.ui2

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import button.ButtonModel
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import app.ui.compose5.FlowStateUtils
import screen.BottomBarModel
import screen.ScreenScaffold
import screen.TopBarModel
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.SensorTypeSelector
import app.tokens.Dimens
import app.region2.LanguageCallbacks

@Composable
fun showPromotion(
    viewModel: SensorTypeSelector
)
{
    GridScreen(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        topBar = { SensorTypeTopBar(viewModel) },
        content = { sensorTypeItems(viewModel) }
    )
}

@Composable
fun showPromotionScreen(
    controller: NavController,
    languageViewModel: AddDevicesViewModel,
    togglePromoFlowOverlay: () -> Unit
) {
    FlowStateUtils.rememberFlowState(languageViewModel.flagFlow)

    // A new SensorTypeSelector is built on each recomposition from the controller, the overlay
    // toggle and the view model.
    showPromotion(viewModel = SensorTypeSelector(controller, togglePromoFlowOverlay, languageViewModel))
}

@Composable
fun showInventoryTopic(
    actions: LanguageCallbacks,
    inventoryTopic: RegionInventoryTopicDTO,
    singleButtonLabel: String
)
{
    val listState = rememberLazyListState()
    // derivedStateOf triggers recomposition only when this boolean flips. It is also true when the
    // list fits without scrolling.
    val scrolledToEnd = remember { derivedStateOf { !listState.canScrollForward } }
    // When the topic needs no consent, this starts as accepted. Otherwise the items get the state
    // so they can set it.
    val consentAccepted = remember { mutableStateOf(!inventoryTopic.consentRequired) }

    val labels = inventoryTopic.language?.labels
    val language = inventoryTopic.language

    // The button's onClick is remembered with actions and language as keys, so it stays the same
    // lambda until either changes. It passes language, which can be null.
    ScreenScaffold.Content(
        topBar = TopBarModel({ TopicTopBar(actions) }, 3),
        bottomBar = BottomBarModel(
            ButtonModel(
                label = singleButtonLabel,
                enabled = scrolledToEnd.value && consentAccepted.value,
                onClick = remember(actions, language) { { actions.onVersion(language) } }
            )
        ),
        listState = listState,
        contentPadding = PaddingValues(
            start = Dimens.screenPadding,
            end = Dimens.screenPadding,
            bottom = bottomBarInset()
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        content = { inventoryTopicItems(inventoryTopic, labels, consentAccepted, actions, language) }
    )
}

fun setPromotionResultListener(
    findFragmentManager: Fragment,
    listener: (String, Bundle) -> Unit
)
{
    // The listener gets results sent under this exact string key, as the key and its Bundle, for
    // as long as the fragment's lifecycle allows.
    findFragmentManager.setFragmentResultListener(
        "com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment",
        listener
    )
}
