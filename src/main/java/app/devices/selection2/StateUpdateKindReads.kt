package app.devices.selection2

import androidx.lifecycle.ViewModelProvider
import app.connection.HubConnectionViewModel
import app.domain.onboarding.JalraViaConfirmState
import app.energy5.ConsumptionComparisonItem
import app.energy5.EnergyDashboardItem
import app.energy5.EnergyHomeState
import app.energy5.MonthlyConsumptionItem
import app.energy5.SpotPriceGraphItem
import app.energy5.SpotPriceRangeItem
import app.musicplayer.SessionViewModel
import app.settings.screen.MatterBridgeUiState
import app.settings.screen.ScreenViewModel
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport
import com.selravik.system2.domain.model.hub.JalraViaStatus
import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity
import kotlinx.coroutines.flow.update

// Members StateUpdateLambda's kinds read under other names than the classes behind its imported names give them
// (kept out of StateUpdateReads.kt, which is in the compiled set while most of these classes are not).

/** Kind 2: the energy dashboard's widgets. */
val EnergyHomeState.items: List<EnergyDashboardItem> get() = widgets

/** Kind 2: the dashboard with [items] as its widgets. */
fun EnergyHomeState.copy(items: List<EnergyDashboardItem>): EnergyHomeState = copy(widgets = items)

/** Kind 2: a widget's click opens its details ([onClick]); its info click refreshes it ([onInfoClick]). */
fun MonthlyConsumptionItem.copy(onClick: () -> Unit, onInfoClick: () -> Unit) =
    copy(onDetailsClick = onClick, onRefreshClick = onInfoClick)

internal fun SpotPriceRangeItem.copy(onClick: () -> Unit, onInfoClick: () -> Unit) =
    copy(onDetailsClick = onClick, onRefreshClick = onInfoClick)

fun ConsumptionComparisonItem.copy(onClick: () -> Unit, onInfoClick: () -> Unit) =
    copy(onDetailsClick = onClick, onRefreshClick = onInfoClick)

fun SpotPriceGraphItem.copy(onClick: () -> Unit, onInfoClick: () -> Unit) =
    copy(onDetailsClick = onClick, onRefreshClick = onInfoClick)

/** Kind 5: the hub could not be reached at all: the attempt is over and the screen shows it is disconnected. */
fun HubConnectionViewModel.onNoConnection() {
    isLoading.update { false }
    isDisconnected.value = true
}

/** Kind 9: the hub onboarding confirmation at [status]. */
fun JalraViaConfirmState.copy(status: JalraViaStatus): JalraViaConfirmState = copy(intermediateStatus = status)

/** Kind 11: the music player activity's player view model (the one its viewModels() gives). */
val MusicPlayerActivity.viewModel: SessionViewModel get() = ViewModelProvider(this)[SessionViewModel::class.java]

/** Kind 13: the Matter bridge screen's hub features checker. */
val ScreenViewModel.features: H1_2 get() = analytics

/** Kind 13: whether the connected hub offers [feature]. */
fun H1_2.isSupported(feature: HubApiFeaturesSupport): Boolean = d(feature)

/** Kind 13: the Matter bridge needs a newer hub when the hub does not offer it. */
fun MatterBridgeUiState.copy(matterBridgeHidden: Boolean): MatterBridgeUiState = copy(hubRequiresUpdate = matterBridgeHidden)
