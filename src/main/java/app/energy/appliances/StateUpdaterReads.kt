package app.energy.appliances

import app.choice.HeatSourceState
import app.energy.items.ApplianceTitle
import app.home.energy.HomeTypeItem
import app.home.energy.HomeTypesState
import energy.ConsentState
import app.settings.ui.LocationViewModel
import app.settings.ui.deviceResetCoroutine
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import kotlinx.coroutines.flow.MutableStateFlow
import app.rooms.model.Room
import app.ui.dialogs.ConfirmationState
import app.minovel.SpeakerState
import com.selravik.system2.domain.model.autogen.ProductPicture
import ui.text.GroupTitle
import energy.PendingEvent

// The loaded-list copies StateUpdater makes (kinds 11 and 22): "isLoading" is the states' one
// loading flag, showButtonLoading.

/** The heat sources with the selection restored, in the loaded form (StateUpdater kind 11). */
internal fun HeatSourceState.copy(
    heatSources: List<ApplianceTitle> = this.heatSources,
    isLoading: Boolean,
    confirmButtonEnabled: Boolean = this.confirmButtonEnabled,
): HeatSourceState = copy(heatSources = heatSources, showButtonLoading = isLoading, confirmButtonEnabled = confirmButtonEnabled)

/** The home types with the selection restored, in the loaded form (StateUpdater kind 22). */
internal fun HomeTypesState.copy(
    homeTypes: List<HomeTypeItem> = this.homeTypes,
    isLoading: Boolean,
    confirmButtonEnabled: Boolean = this.confirmButtonEnabled,
): HomeTypesState = copy(homeTypes = homeTypes, showButtonLoading = isLoading, confirmButtonEnabled = confirmButtonEnabled)

/** Kind 23 (PendingEventUpdater): the consent shown with the event parked until it is answered. */
internal fun ConsentState.copy(showConsent: Boolean, queuedNavigation: PendingEvent?): ConsentState =
    copy(showConsent = showConsent, pendingEvent = queuedNavigation)

/** Kind 20: what a speaker plays, in the form the speaker row builds it (title, subTitle, albumArtUrl). */
internal fun PlayInformation(title: String?, subTitle: String?, albumArtUrl: String?): app.minovel.PlayInformation =
    app.minovel.PlayInformation(title, subTitle, albumArtUrl)

/**
 * Kind 20: the speaker screen's state from the speaker, in the form the updater writes it
 * (productPicture is the state's primaryProductPicture). The state keeps no volume-drag flag, so a
 * drag ends with the update whatever isDraggingVolume says.
 */
internal fun SpeakerState.copy(
    loading: Boolean = this.loading,
    groupTitle: GroupTitle = this.groupTitle,
    roomName: String = this.roomName,
    color: Int = this.color,
    volume: Float? = this.volume,
    productPicture: ProductPicture = this.primaryProductPicture,
    playInformation: app.minovel.PlayInformation? = this.playInformation,
    playPauseState: Boolean = this.playPauseState,
    @Suppress("UNUSED_PARAMETER") isDraggingVolume: Boolean,
): SpeakerState = copy(
    loading = loading, groupTitle = groupTitle, roomName = roomName, color = color, volume = volume,
    primaryProductPicture = productPicture, playInformation = playInformation, playPauseState = playPauseState,
)

/** A speaker's room name (kind 20). */
internal val Room.roomName: String get() = name

/** Kind 14, the residents step: the number typed so far is the state's residents. */
internal val ConfirmationState.residentsInput: Int get() = residents

/** Kind 14: the residents input, the button's loading and its enabled flag, in the updater's names. */
internal fun ConfirmationState.copy(
    residentsInput: Int = residents,
    buttonLoading: Boolean = showButtonLoading,
    isButtonEnabled: Boolean = confirmButtonEnabled,
): ConfirmationState = ConfirmationState(residentsInput, buttonLoading, isButtonEnabled)

/** Kind 5, the hub location reset: the location screen's state (its private flow, public as uiStateFlow). */
internal val LocationViewModel.locationState: MutableStateFlow<LocationViewModelUiState> get() = uiStateFlow

/**
 * Kind 5: loading off and the shown address (the state's regionName) cleared before the reset; the
 * state keeps no error of its own, so error only says there is none.
 */
internal fun LocationViewModelUiState.copy(
    isLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") error: Any?,
    address: String?,
): LocationViewModelUiState = copy(isLoading = isLoading, regionName = address)

/** Kind 5: the reset itself, the hub's coordinates dropped from the cached device ([deviceResetCoroutine]). */
internal fun LocationViewModel.resetDevice() = deviceResetCoroutine()

/**
 * The held value of a state flow, under the name StateUpdater kind 3 reads it by: the temperature unit's change writes
 * the device repository's devices back unchanged (its state flow sends every write), so every device view is drawn
 * again with the new unit.
 */
internal val <T> MutableStateFlow<T>.current: T
    get() = value
