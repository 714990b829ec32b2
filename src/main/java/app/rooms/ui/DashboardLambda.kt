/*
 * Implements one flow collector whose kind number picks which screen state to update from each
 * emitted value, casting both the value and the owner to the types that kind expects. Callers must
 * pair a kind with the matching owner, or the cast throws ClassCastException. Most branches write
 * into the owner's state flow or post a result, a few ignore the emitted value, and kind 0 hands
 * off to updateAirQuality.
 */
package app.rooms.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.LiveDataScope
import app.account.LoyaltyMember
import app.device.model.BatteryDevice
import app.battery.BatteryStateHolder
import app.dashboard.DashboardViewModel
import app.devices5.DeviceRepository
import app.energy4.EnergyStateReducer
import app.energy4.EnergyViewModel
import app.energy6.EnergyHome
import app.home.HomeStateReducer
import app.home5.HomeViewModel
import app.connection.HubConnectionViewModel
import app.hub.onboarding.DashboardActions
import app.hub.onboarding.OnboardingScreenViewModel
import app.integration.IntegrationSource
import app.logging.Log2
import app.onboarding.OnboardingViewModel
import app.promotion.PromotionSettingsViewModel
import app.roomdevices.RoomWithDevices
import app.dashboard.home.HomeScenesViewModel
import activitylog.ActivityLogUiState2
import activitylog.PushSettingsPresenter
import app.device.model.DirigeraHub
import app.sensor.model.SensorDevice
import app.sensor.notifications.NotificationRequest
import app.settings.ui.PowerOnSettingsViewModel
import app.settings.ui.EditHubNameViewModel as ResourceViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import app.speaker.SpeakerVolume
import app.sync.StudioSync
import kotlinx.datetime.TimeZone as HubTimeZone
import app.ui.compose5.PromotionComposables
import app.ui.common.setPromotionState
import app.units.temperatureText
import app.auth.IntegrationViewModel
import com.selravik.system2.data.model.dto.integration.AuthorizeGlobalUserTransactionDataDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.hub.JalraViaStatus
import com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityMetricLevel
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.screen.dashboard.common.sensor.config.SensorConfigModels.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// One collector type shared by several flows; `kind` selects which body runs against `owner`.
class DashboardLambda(val kind: Int, val owner: Any) : FlowCollector<Any?> {

    /** The same collector for the callers that pass the owner first (CurrentUserCollector, EventCollector ...). */
    constructor(owner: Any, kind: Int) : this(kind, owner)

    /**
     * Runs once per emitted value; casts to generic types such as Pair or List are unchecked, so
     * wrong element types surface only when elements are read.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> updateAirQuality(value as Pair<RoomWithDevices?, List<Device>>)
            1 -> {
                val home = value as EnergyHome?
                val viewModel = owner as EnergyViewModel
                // A null home is logged and turned into a failed result rather than dropped, so
                // every emission posts something.
                if (home != null) {
                    viewModel.postResult(EnergyStateReducer.loaded(home))
                } else {
                    Log2.warn("Energy Home was null")
                    viewModel.postResult(EnergyStateReducer.failed())
                }
            }
            2 -> {
                val data = value as BatteryDevice?
                (owner as BatteryStateHolder).current.set(data)
            }
            3 -> {
                val scope = owner as LiveDataScope<Any?>
                // Forwards the value unchanged; LiveDataScope.emit suspends, so the next value
                // waits until this one is delivered.
                scope.emit(value)
            }
            4 -> {
                val promotions = value as List<*>
                val viewModel = owner as DashboardViewModel
                // Only emptiness matters: items are never read, and any non-empty list makes the
                // promotion visible.
                PromotionComposables.setVisible(viewModel.show, promotions.isNotEmpty())
            }
            5 -> {
                val showArrow = value as Boolean
                val viewModel = owner as HomeScenesViewModel
                viewModel.uiState.update { it.copy(showArrowDown = showArrow) }
            }
            6 -> {
                val user = value as LoyaltyMember?
                Log2.log("Got Acme Club User $user")
                val viewModel = owner as HomeViewModel
                // A non-null member starts fetching the virtual home; a null one posts the welcome
                // state instead.
                if (user != null) viewModel.fetchVirtualHome() else viewModel.postResult(HomeStateReducer.welcome())
            }
            7 -> {
                // Ignores the emitted value: each emission just re-emits the relay's current value
                // into the relay, so the upstream acts only as a trigger.
                val source = owner as IntegrationSource
                val relay = source.relay
                relay.emit(relay.current)
            }
            8 -> {
                // A null device, attributes or name all leave draftName null rather than empty; a
                // present name loses surrounding whitespace.
                val device = value as Device?
                (owner as ResourceViewModel).draftName = device?.attributes?.customName?.trim()
            }
            9 -> {
                val updates = value as List<RoomWithPowerOnSettingsModel>
                val viewModel = owner as PowerOnSettingsViewModel
                viewModel.mutableState.update { it.copy(roomModels = updates) }
            }
            // A null CurrentUser clears statusFlow instead of keeping the last user.
            10 -> {
                val user = value as CurrentUser?
                (owner as IntegrationViewModel).statusFlow.value = user?.user
            }
            11 -> {
                val promotion = value as AuthorizeGlobalUserTransactionDataDTO?
                val viewModel = owner as PromotionSettingsViewModel
                // REQUESTED is set before the email copy reads state.value; a null transaction
                // skips both steps, and one without an email only sets REQUESTED.
                if (promotion != null) viewModel.state.setPromotionState(PromotionState.REQUESTED)
                promotion?.email?.let { email ->
                    viewModel.state.value = viewModel.state.value.copy(user = email)
                }
            }
            12 -> {
                val devices = value as List<Device>
                val viewModel = owner as StudioSync
                // The busy flag gates the update: while it is false the list is discarded, not
                // queued, so only a later emission can show it.
                val hasAuth = (viewModel.deviceSource.repository as DeviceRepository).busy.value
                if (hasAuth) {
                    viewModel.uiState.update { it.copy(isLoading = false, devices = devices) }
                }
            }
            13 -> {
                val volume = value as Float
                val view = owner as SpeakerVolume
                view.source.set(volume)
            }
            14 -> {
                val filtered = value as List<*>
                // Only an empty list resets both flags; a non-empty list leaves them as they were.
                if (filtered.isEmpty()) {
                    val viewModel = owner as HubConnectionViewModel
                    viewModel.isConnecting.update { false }
                    viewModel.isBusy.update { false }
                }
            }
            16 -> {
                val viewModel = owner as OnboardingViewModel
                // Ignores the emitted value and looks up the closest region again on each
                // emission; a missing region falls back to an empty code before the
                // supported-countries check.
                val region = (viewModel.integration.source as IntegrationSource).findClosestRegion()
                val regionCode = region?.countryCode ?: ""
                val supported = viewModel.supportedCountries.contains(regionCode)
                viewModel.isRegionSupported.update { supported }
            }
            17 -> {
                val status = value as JalraViaStatus
                val viewModel = owner as OnboardingScreenViewModel
                // The raw status is posted first for every status; ReadyForConnection then waits
                // in awaitReady, the three error statuses add an OnboardingError with their own
                // code, and any other status adds nothing.
                viewModel.postResult(DashboardActions.OnboardingStateUpdate(status))
                when (status) {
                    JalraViaStatus.ReadyForConnection -> viewModel.awaitReady()
                    JalraViaStatus.TimeoutError -> viewModel.postResult(DashboardActions.OnboardingError(3))
                    JalraViaStatus.ConflictError -> viewModel.postResult(DashboardActions.OnboardingError(4))
                    JalraViaStatus.OtherError -> viewModel.postResult(DashboardActions.OnboardingError(5))
                    else -> Unit
                }
            }
            else -> {
                // Kind 15 and any other unlisted kind land here, expecting a sensor/hub Pair and a
                // PushSettingsPresenter owner.
                val results = value as Pair<*, *>
                val sensor = results.first as SensorDevice?
                val viewModel = owner as PushSettingsPresenter
                if (sensor == null) {
                    // A missing sensor sends GoBack and skips both the request and the reload.
                    viewModel.sendEvent(Event.GoBack)
                } else {
                    val hub = results.second as DirigeraHub?
                    val state = viewModel.currentState() as ActivityLogUiState2
                    // A null hub or hub zone falls back to UTC.
                    val timeZone = hub?.timeZone ?: HubTimeZone.UTC
                    viewModel.postResult(NotificationRequest(sensor, timeZone))
                    val previousSensor = state.sensor
                    // Reloads when there was no earlier sensor, the sensor changed, or the zone
                    // differs; for example the same sensor with an unchanged UTC zone posts the
                    // request but skips the reload.
                    if (previousSensor == null || viewModel.hasSensorChanged(previousSensor, sensor) || state.hubTimeZone != timeZone) {
                        viewModel.loadNotificationSettings(timeZone)
                    }
                }
            }
        }
    }

    /**
     * Returns without touching uiState when the room is null; otherwise reads air quality from the
     * room's devices and folds it, the device list and hub reachability into one uiState update.
     */
    suspend fun updateAirQuality(results: Pair<RoomWithDevices?, List<Device>>) {
        val room = results.first ?: return
        val integrations = results.second
        val viewModel = owner as DevicesViewModel2
        val airQuality = viewModel.airQualityMapper.fromDevices(room.devices)
        // update reruns this block if uiState changed meanwhile, so the devices call and the
        // formatters may run more than once per emission.
        viewModel.uiState.update { state ->
            val devices = viewModel.devicesRepository.devices(room.devices, integrations, emptyList(), false, false)
            // Each metric is formatted only when present; a null airQuality leaves all four texts
            // null.
            val particle = airQuality?.particles25?.let { viewModel.particleFormatter.format(it, false) }
            val co2 = airQuality?.co2?.let { viewModel.co2Formatter.format(it, false) }
            val temperature = airQuality?.temperature?.let { viewModel.temperatureFormatter.temperatureText(it) }
            // Humidity goes into a string resource as its toString rather than through a
            // formatter.
            val humidity = airQuality?.humidity?.let { viewModel.strings.getString(2132019174, it.toString()) }
            // A null or unmatched level gives icon 0 instead of a drawable id; humidity below
            // follows the same rule.
            val temperatureIcon = when (airQuality?.temperatureLevel) {
                AirQualityMetricLevel.LOW -> 2131232280
                AirQualityMetricLevel.MID -> 2131232282
                AirQualityMetricLevel.HIGH -> 2131232279
                else -> 0
            }
            val humidityIcon = when (airQuality?.humidityLevel) {
                AirQualityMetricLevel.LOW -> 2131232301
                AirQualityMetricLevel.MID -> 2131232302
                AirQualityMetricLevel.HIGH -> 2131232304
                else -> 0
            }
            // Each room update clears couldNotConnectToDevice, and wiresNeedReplacement takes the
            // room field of hubState's reachability lookup for this room id.
            state.copy(
                couldNotConnectToDevice = false,
                currentRoom = room.room,
                device = devices,
                particles = particle,
                co2Level = co2,
                temperature = temperature,
                humidity = humidity,
                temperatureLevel = temperatureIcon,
                humidityLevel = humidityIcon,
                wiresNeedReplacement = viewModel.hubState.getRoomReachable(room.room.id).room
            )
        }
    }
}
