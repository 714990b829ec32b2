package app.rooms.ui

import app.consent.RegionRepository
import app.features.DelegatingHandler
import app.onboarding3.ScreenViewModel
import app.onboarding3.value

// The intro's region check (DashboardLambda kind 16, which AppStateCollector creates) under the names it reads.

/** The intro's region source: its session store's region repository, handed on as the holder's source. */
internal val ScreenViewModel.integration: DelegatingHandler
    get() = DelegatingHandler(sessionStore.value)

/** The country codes the app is launched in (the region repository's launch countries; none while unloaded). */
internal val ScreenViewModel.supportedCountries: List<String>
    get() = (sessionStore.value as RegionRepository).launchCountries.value.orEmpty().map { it.countryCode }

// The promotion kind (DashboardLambda 11) on the promotion's view model, under the names it reads.

/** The promotion's state. */
internal val app.promotion.PromotionViewModel.state: kotlinx.coroutines.flow.MutableStateFlow<app.promotion.PromotionUiState>
    get() = uiState

/** The state with the requesting user's e-mail address. */
internal fun app.promotion.PromotionUiState.copy(user: String?): app.promotion.PromotionUiState = copy(email = user)

// The similar-homes kind (DashboardLambda 1, which app.energy4.EnergyViewModel creates over the energy home).

/** The state with the loaded home: its POA state, whether its consumption is the user's estimate, empty while its profile is incomplete. */
internal fun app.energy4.EnergyStateReducer.Companion.loaded(home: app.energy6.EnergyHome): (app.energy4.SimilarHomesState) -> app.energy4.SimilarHomesState = { state ->
    state.copy(
        isLoading = false,
        poaState = home.poaState,
        estimate = home.hasUserEstimate,
        isEmpty = !home.isComplete(),
    )
}

// The region kind (DashboardLambda 7, which RegionRepository creates over its legal re-approval preference keys).

/** The selected region's document inventory, handed on again when a legal re-approval preference changes. */
internal val app.consent.RegionRepository.relay: kotlinx.coroutines.flow.MutableStateFlow<Pair<String, com.selravik.system2.data.model.dto.region.RegionInventoryDTO>?>
    get() = selectedRegionState

/** The relay's value now. */
internal val <T> kotlinx.coroutines.flow.MutableStateFlow<T>.current: T
    get() = value

// The studio kind (DashboardLambda 12, which app.sync.StudioSync creates over the home's devices).

/** Whether the device repository is active (its devices are applied only then). */
internal val app.devices5.DeviceRepository.busy: kotlinx.coroutines.flow.StateFlow<Boolean>
    get() = isActive

// The push settings kind (DashboardLambda's last branch) on activitylog.PushSettingsPresenter, under the names it reads.

/** The presenter's state now. */
internal fun activitylog.PushSettingsPresenter.currentState(): Any? = observeUiState().value

/** Applies a posted state step (app.sensor.notifications.NotificationRequest) to the presenter's state. */
internal fun activitylog.PushSettingsPresenter.postResult(step: Function1<*, *>) = updateUiState(step)

/** Whether the sensor changed in a way the settings depend on (the subclass's comparison). */
internal fun activitylog.PushSettingsPresenter.hasSensorChanged(
    previous: app.device.model.BatteryDevice,
    sensor: app.device.model.BatteryDevice,
): Boolean = areSensorsEqual(previous, sensor)

/** Reads the sensor's push settings again for the hub's time zone. */
internal suspend fun activitylog.PushSettingsPresenter.loadNotificationSettings(timeZone: kotlinx.datetime.TimeZone) =
    applyDeviceState(timeZone)

// The dashboard kind (DashboardLambda 4, which app.ui.recycler.CollectSceneFlow creates over its view model).

/** Whether the view model's entry shows (its live data, a Boolean). */
@Suppress("UNCHECKED_CAST")
internal val app.ui.recycler.DashboardViewModel.show: androidx.lifecycle.MutableLiveData<Boolean>
    get() = liveData as androidx.lifecycle.MutableLiveData<Boolean>

/** Shows the entry when [visible], else hides it; posted, since the collector may run off the main thread. */
internal fun app.ui.compose5.PromotionComposables.setVisible(visibility: androidx.lifecycle.MutableLiveData<Boolean>, visible: Boolean) =
    visibility.postValue(visible)
