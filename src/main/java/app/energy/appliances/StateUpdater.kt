/*
 * Bundles many unrelated callbacks into one function object: the constructor captures a value in
 * state and a branch selector in first, and each invoke call runs the branch that first picks on
 * its one argument. Some branches build lazy list content by adding items to the LazyListScope
 * passed in. Others act as reducers that return a copy of the incoming UI state, changed using the
 * captured value, and the rest run side effects such as view model updates, activity results,
 * error messages or analytics. Both values are cast to whatever type the chosen branch expects, so
 * each selector must be paired with matching state and argument types, or a ClassCastException is
 * thrown.
 */
package app.energy.appliances

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.choice.EnergyOnboardingViewModel
import app.choice.ErrorStyles
import app.choice.HeatSourceBox
import app.choice.HeatSourceState
import app.device.model.Speaker
import app.devices5.DeviceRepository
import app.energy.postalcode.PostalCodeViewModel
import app.zenvevo.ZenveVoState
import app.energy6.EnergyOnboarding
import app.home.energy.HomeTypesState
import app.home.energy.OnboardingViewModel
import app.hotwater.HotWaterSourceStyles
import app.hotwater.HotWaterSourceViewModel
import app.hotwater.HotWaterState
import app.hotwater.WaterHeatingItem
import app.hub.discovery.SetupState
import app.info.InfoTextStyles
import app.logging.Log2
import app.navigation.setSavedStateValue
import app.preferences.AppSettingsRepository
import app.rating.AppRatingManager
import app.regioninventory.RegionInventoryState
import app.region3.RegionUiState
import app.roomcolors.toColorRes
import fenneto.ui.ScreenEvents
import app.settings.ui.ObmeTixViewModel
import app.settings.ui.LocationViewModel
import app.welneRia.ScreenState2
import app.welneRia.WelneRiaViewModel
import app.dialog2.SoundControlState
import app.minovel.PlayInformation
import app.minovel.SpeakerState
import app.minovel.SpeakerViewModel
import app.time.TimeOfDay
import app.ui.components.DescriptionText
import app.ui.components2.Switch
import app.ui.dialogs.ConfirmationState
import app.ui.dialogs.ResidentsOnboardingViewModel
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.UiRegion
import com.selravik.system2.domain.model.device.PlaybackState
import com.selravik.system2.domain.model.home.energy.HeatSource
import com.selravik.system2.domain.model.home.energy.HomeType
import com.selravik.system2.domain.model.home.energy.WaterHeating
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaIntegrationFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleActivity
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleIntegrationFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleProgressFragment
import com.selravik.system2.legacy_core.model.TemperatureUnit
import energy.ConsentState
import energy.PendingEvent
import energy.ui.CounterTextStyles
import energy.ui.EnergyOnboardingState
import energy.ui.ExtrasNeededBox
import java.time.LocalTime
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.text.DynamicString

/**
 * Neither property is reassigned, so one instance always runs the same branch with the same
 * captured state on every call; any selector not matched by the numbered branches, negatives
 * included, falls through to the app-rating branch.
 */
class StateUpdater(
    val state: Any?,
    val first: Int
) : (Any?) -> Any? {

    /**
     * Returns the new state from reducer branches and Unit from all others; only branches 15, 17,
     * 18 and 19 handle a null argument explicitly, and most other branches cast it to a non-null
     * type and throw on null.
     */
    override fun invoke(second: Any?): Any? {

        when(first){
            0 -> {
                // Builds the appliance list: a fixed ingress item, then a kitchen section and an
                // other section, each emitted with its header only when its list has entries, so
                // an empty section leaves no header behind.
                second as LazyListScope



                second.item(key = "Ingress",
                    content = TextStyles.titleStyle
                )

                // The cast inside this condition smart-casts state for the rest of the branch,
                // which is why the following lines read state.kitchenAppliances and state.other
                // without casting again.
                if (
                    (state as EnergyOnboardingAppliancesState).
                    kitchenAppliances.isNotEmpty()
                    ){

                    second.item(key = "Kitchen Header",
                        content = TextStyles.bodyStyle)


                    // Keys are appliance ids, and kitchen and other items share one LazyListScope,
                    // so ids must be unique across both lists; Compose throws when a lazy list
                    // receives a duplicate key.
                    second.items(count = state.kitchenAppliances.size,
                        key = { state.kitchenAppliances[it].id },
                        itemContent = {
                            ApplianceItemBox(
                                item = state.kitchenAppliances[it],
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp
                                )
                            )
                        }
                    )

                }

                if (state.other.isNotEmpty()){

                    second.item(key = "Other Header",
                        content = TextStyles.captionStyle)

                    second.items(count = state.other.size,
                        key =  {state.other[it].id},
                        itemContent = {index ->
                            ApplianceItemBox(
                                item = state.other[index],
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp
                                )
                            )
                        }

                    )


                }

            }
            // Same layout as the appliance branch but for energy extras, keyed by energyFunction,
            // so each energyFunction must appear only once across the counter and check lists.
            1 -> {
                second as LazyListScope

                second.item(key = "Ingress",
                    content = CounterTextStyles.primary
                )

                if (
                    (state as EnergyOnboardingState)
                        .counterExtras.isNotEmpty()
                ){

                    second.item(key = "Counters Header",
                        content = CounterTextStyles.secondary
                    )


                    second.items(count = state.counterExtras.size,
                        key = { state.counterExtras[it].energyFunction },
                        itemContent = {
                            ExtrasNeededBox(
                                item = state.counterExtras[it],
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp
                                )
                            )
                        }
                    )

                }

                // Unlike the counter section, check extras get no header item, so they follow the
                // counter items or the ingress directly.
                if (state.checkExtras.isNotEmpty()){

                    second.items(count = state.checkExtras.size,
                        key =  {state.checkExtras[it].energyFunction},
                        itemContent = {index ->
                            ExtrasNeededBox(
                                item = state.checkExtras[index],
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp
                                )
                            )
                        }

                    )


                }
            }
            // Forwards a toggle to the captured Switch's onCheckedChanged callback, which takes no
            // parameters.
            2 -> {
                (second as Boolean)
                (state as Switch).onCheckedChanged.invoke()
            }
            3 -> {
                (second as TemperatureUnit)
                // Saves the unit as the default preference, refreshes the device state flow, then
                // copies the unit into the UI state that the screen observes.
                with(state as ObmeTixViewModel) {
                    preferences.setDefaultTemperature(second)
                    // The repository reached through settingsMapper is cast to DeviceRepository;
                    // this throws if it has any other type.
                    val devicesFlow = (settingsMapper.repository as DeviceRepository).devicesStateFlow
                    devicesFlow.value = devicesFlow.current
                    // MutableStateFlow.update retries its copy until the compare-and-set succeeds,
                    // so a concurrent writer cannot overwrite the new unit with a stale state.
                    uiStateMutable.update { currentState ->
                        currentState.copy(
                            temperatureUnit = second
                        )
                    }
                }
            }
            // Ignores the argument and emits OnTemperatureUnitChanged on the fragment view model's
            // shared flow; emit can suspend, hence the coroutine, and running it in viewModelScope
            // cancels a pending emit once the view model is cleared.
            4 -> {
                val obmeTixViewModel = (state as ObmeTixFragment).obmeTixViewModel
                obmeTixViewModel.viewModelScope.launch {
                    obmeTixViewModel.obmeTixMutableSharedFlow.emit(
                        ObmeTixViewModel.ObmeTixEvents.OnTemperatureUnitChanged
                    )
                }

            }
            // Clears loading, error and address in the location state before starting resetDevice,
            // so observers see the old address removed before the reset coroutine runs.
            5 -> {
                second as CoordinatesDTO
                with(state as LocationViewModel){
                    locationState.update { locationViewModelUiState ->
                        locationViewModelUiState.copy(
                            isLoading = false,
                            error = null,
                            address = null
                        )
                    }
                    viewModelScope.launch {
                        resetDevice()
                    }
                }
            }
            // Builds an info page as four unkeyed items in a fixed order: title, body, the
            // captured text and footer.
            6 -> {

                second as LazyListScope
                second.item(
                    content = InfoTextStyles.title
                )
                second.item(
                    content = InfoTextStyles.body
                )
                // Here the captured state is the description text itself rather than a state
                // object.
                val text = state as CharSequence
                second.item {
                    DescriptionText(text = text)
                }
                second.item(
                    content = InfoTextStyles.footer
                )
            }
            // Reducer that marks the captured speaker as selected and leaves every other field of
            // the sound control state unchanged.
            7 -> {
                second as SoundControlState
                return second.copy(selectedSpeaker = state as Speaker)
            }
            // Heat-source list: the ingress item followed by one HeatSourceBox per source, keyed
            // by id and added without the padding modifier the appliance rows use.
            8 -> {
                second as LazyListScope
                second.item(key = "Ingress",
                content = ErrorStyles.errorStyle
                )
                second.items(count = (state as HeatSourceState).heatSources.size,
                    key = { state.heatSources[it].id },
                    itemContent = {index ->
                        HeatSourceBox(
                            item = state.heatSources[index]
                        )
                    }

                    )
            }
            // Reducer for a user pick: marks only the matching source as selected and enables
            // confirm. Example: sources with ids A, B, C and state B produce selected values
            // false, true, false.
            9 -> {
                second as HeatSourceState
                return second.copy(
                    heatSources =
                    second.heatSources.map {
                        // The id is compared with the captured HeatSource value itself, so an id
                        // holds a HeatSource.
                        it.copy(selected = it.id == state as HeatSource)
                    },
                    confirmButtonEnabled = true
                )
            }
            // Reducer for finished loading: selection mirrors the view model's selectedSource, and
            // confirm is enabled only when that is non-null; with null, every id is compared
            // against null and confirm stays disabled.
            10 -> {
                second as HeatSourceState
                return second.copy(
                    heatSources =
                    second.heatSources.map {
                        it.copy(selected = it.id ==
                                (state as EnergyOnboardingViewModel).selectedSource)
                    },
                    isLoading = false,
                    confirmButtonEnabled =
                    (state as EnergyOnboardingViewModel).selectedSource != null
                )
            }
            // Replaces the incoming state outright instead of copying it, passing false for the
            // first two positional parameters and the captured DTO as the third.
            11 -> {
                second as RegionInventoryState
                return RegionInventoryState(
                    false,
                    false,
                    state as RegionInventoryDTO
                )
            }
            // Invoked as a keyboard action and calls onConfirmClick on the captured view model;
            // the KeyboardActionScope itself is not read.
            12 -> {
                second as KeyboardActionScope
                (state as PostalCodeViewModel).onConfirmClick()
            }
            // Done becomes enabled only when the view model's current state has an initial audio
            // source whose id is non-null; that value is read at call time from the view model,
            // not from the incoming state.
            13 -> {
                second as ScreenState2
                return second.copy(
                    doneButtonEnabled =
                    (state as WelneRiaViewModel).
                        currentState().initialAudioSource?.id != null
                )
            }
            // Example: residentCount 3 sets the input to 3 and enables the button; a null count
            // keeps the previous residentsInput and disables it, and loading ends in both cases.
            14 -> {
                second as ConfirmationState
                return second.copy(
                    residentsInput = (state as ResidentsOnboardingViewModel)
                        .residentCount ?: second.residentsInput,
                    buttonLoading = false,
                    isButtonEnabled = (state as ResidentsOnboardingViewModel)
                        .residentCount != null

                )
            }
            // Maps an error key to a message on the Alexa fragment; a null key returns early, and
            // any key other than the three listed shows nothing.
            15 -> {
                second as String?
                second ?: return Unit
                when(second){
                    "no_client_id" -> {
                        (state as AlexaIntegrationFragment).showMessage(
                            title = R.string.alexa_error_state_title_default,
                            content = R.string.alexa_error_state_text_invalid,
                            button = R.string.getHelp
                        )
                    }
                    "no_delegate" -> {
                        (state as AlexaIntegrationFragment).showMessage(
                            title = R.string.log_error_state_title_alexa_default,
                            content = R.string.log_error_state_text_alexa_default,
                            button = R.string.getHelp
                        )
                    }
                    "other" -> (state as AlexaIntegrationFragment).showMessage(
                        2131427859
                    )
                }
            }
            // Reducer that swaps in the captured region and keeps the rest of the region UI state.
            16 -> {
                second as RegionUiState
                return second.copy(
                    region = state as UiRegion
                )
            }
            // Ends GoogleActivity with a result: a null auth code produces an error intent and
            // result code -2, and a non-null code returns RESULT_OK with the code under
            // AUTHORIZATION_CODE.
            17 -> {
                second as String?
                val activity = state as GoogleActivity
                if (second == null) {
                    val logger = Log2.logger
                    logger.error("Could not fetch auth code")
                    activity.apply {
                        logger.error("Google integration failed: verify client id and fingerprint failed")
                        val intent = Intent().apply {
                            putExtra("ERROR_TYPE", 1)
                            putExtra("ERROR_CODE", 1)
                            putExtra("ERROR_DESCRIPTION", "Invalid Request")
                        }
                        // -2 matches neither RESULT_OK (-1) nor RESULT_CANCELED (0); setResult
                        // comes before finish because a result set after finishing is not
                        // delivered.
                        setResult(-2, intent)
                        finish()
                    }
                } else {
                    with(activity) {
                        val intent = Intent().apply {
                            putExtra("AUTHORIZATION_CODE", second)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
            // Same dispatch as the Alexa branch for the Google fragment, with an unreachable key
            // instead of no_client_id; null and unknown keys show nothing.
            18 -> {
                if (second == null) return Unit
                when(second as String){
                    "no_delegate" -> {
                        (state as GoogleIntegrationFragment).showMessage(
                            title = R.string.log_error_state_title_google_default,
                            content = R.string.log_error_state_text_google_default,
                            button = R.string.getHelp
                        )
                    }
                    "unreachable" -> {
                        (state as GoogleIntegrationFragment).showMessage(
                            title = R.string.google_error_state_title_unreachable,
                            content = R.string.google_error_state_text_unreachable,
                            button = R.string.discovery_error_close_button
                        )
                    }
                    "other" -> {
                        (state as GoogleIntegrationFragment).showMessage(
                            2131427859
                        )
                    }
                }
            }
            // A null sign-in intent stores SHOW_ERROR as other in the navigation saved state and
            // stops, so the error message branch can show it.
            19 -> {
                second as Intent?
                second ?: run {
                    (state as GoogleProgressFragment).navController.setSavedStateValue("SHOW_ERROR", "other")
                    return Unit
                }
                // Skips launching when setup has already completed or the flag is set; the flag is
                // set right after a launch, so later calls do not start a second sign-in.
                if ((state as GoogleProgressFragment).elvoLioViewModel.deviceSetupState.value == SetupState.Completed
                    || (state as GoogleProgressFragment).showMessageFlag)
                    return Unit
                (state as GoogleProgressFragment).context?.let {
                    // resolveActivity returns null when no installed activity can handle the
                    // intent; that case records no_delegate as the error instead.
                    val appIsAnyActivityAvailable = second.resolveActivity(it.packageManager)
                    if (appIsAnyActivityAvailable != null) {
                        // Start the sign-in only when an app on the device can handle the intent
                        (state as GoogleProgressFragment).signInIntentActivityLauncher.
                        launch(second)
                        (state as GoogleProgressFragment).showMessageFlag = true
                    } else {
                        (state as GoogleProgressFragment).navController
                            .setSavedStateValue("SHOW_ERROR","no_delegate")
                    }
                }
            }
            // Reducer that rebuilds the speaker card from the view model's current speaker,
            // overwriting playback, room, volume and reachability fields on the incoming state.
            20 -> {
                second as SpeakerState
                val speaker = (state as SpeakerViewModel).speaker
                // Paused or Idle always means not loading; any other playback state is loading
                // whenever a play item or playlist is present. Example: Playing with a playlist
                // gives true, Idle with a playlist gives false.
                var isLoading =
                    if ((speaker.playbackState
                                == PlaybackState.Paused ||
                                speaker.playbackState
                                == PlaybackState.Idle))
                        false
                    else (speaker.playbackAudio?.playItem != null ||
                            speaker.playbackAudio?.playList != null)
                // Volume is multiplied by 0.01, so a speaker volume of 40 becomes 0.4; a missing
                // room gives an empty room name and the fixed fallback color resource.
                return second.copy(
                    loading = isLoading,
                    groupTitle = DynamicString(speaker.deviceName),
                    roomName = speaker.room?.roomName.orEmpty(),
                    color = speaker.room?.color?.toColorRes() ?: 2131099831,
                    volume =
                        (state as SpeakerViewModel)
                            .speaker.
                        volume.toFloat() * 0.01f,
                    productPicture = speaker.productPicture,
                    playInformation = (if (speaker.reachable){
                        // playInformation is null when the speaker is unreachable, has no playback
                        // audio, or has neither a play item nor a playlist.
                        speaker.playbackAudio?.let { playbackAudio ->
                            val playList = playbackAudio.playList
                            val playItem = playbackAudio.playItem
                            // The subtitle is title and artist joined by a middle dot when both
                            // exist, for example Song and Band give Song · Band; otherwise it is
                            // the playlist title, which may itself be null.
                            if (playItem != null || playList != null) {
                                PlayInformation(
                                    title = speaker.room?.roomName.orEmpty(),
                                    subTitle =
                                        if (playItem?.title != null
                                            && playItem?.artist != null
                                        ) "${playItem?.title} · " +
                                                "${playItem?.artist}"
                                        else playList?.title,
                                    albumArtUrl =
                                        playItem?.imageUrl,
                                )
                            } else null
                        }
                    } else null),
                    playPauseState =
                        (state as SpeakerViewModel).speaker
                            .reachable,
                    isDraggingVolume = false
                )
            }
            // Reducer for a user pick of home type: only the entry equal to the captured HomeType
            // is selected, and confirm is enabled.
            21 -> {
                second as HomeTypesState
                return second.copy(
                    homeTypes = second.homeTypes.map {
                        it.copy(selected = it.homeType == state as HomeType)
                    },
                    confirmButtonEnabled = true
                )
            }
            // Reducer after loading: selection follows the view model's selectedHomeType, and
            // confirm stays disabled while that is null.
            22 -> {
                second as HomeTypesState
                return second.copy(
                    homeTypes = second.homeTypes.map {
                        it.copy(selected = it.homeType ==
                                (state as OnboardingViewModel).selectedHomeType)
                    },
                    isLoading = false,
                    confirmButtonEnabled =
                        (state as OnboardingViewModel).selectedHomeType != null
                )
            }
            // Shows the consent and stores the captured event as queuedNavigation at the same
            // time, so both change in a single state copy.
            23 -> {
                second as ConsentState
                return second.copy(
                    showConsent = true,
                    queuedNavigation = state as PendingEvent
                )
            }
            // Hot water list: the ingress item then one WaterHeatingItem per source, keyed by id,
            // with no section headers.
            24 -> {
                second as LazyListScope

                second.item(key = "Ingress",
                    content = HotWaterSourceStyles.ingress
                )

                second.items(count = (state as HotWaterState).waterHeatingSources.size,
                    key = {index -> state.waterHeatingSources[index].id},
                    itemContent = {
                        WaterHeatingItem(
                            item = state.waterHeatingSources[it]
                        )
                    }


                )




            }
            // Reducer for a user pick: only the source whose id equals the captured WaterHeating
            // is selected, and confirm is enabled.
            25 -> {
                second as HotWaterState
                return second.copy(
                    waterHeatingSources =
                    second.waterHeatingSources.map {
                        it.copy(selected = it.id == state as WaterHeating)
                    },
                    confirmButtonEnabled = true
                )
            }
            // Reducer after loading: selection follows selectedHeating, and confirm is enabled
            // only when it is non-null.
            26 -> {
                second as HotWaterState
                return second.copy(
                    waterHeatingSources =
                    second.waterHeatingSources.map {
                        it.copy(selected = it.id ==
                                (state as HotWaterSourceViewModel).selectedHeating)
                    },
                    isLoading = false,
                    confirmButtonEnabled =
                    (state as HotWaterSourceViewModel).selectedHeating != null
                )
            }
            // Example: 07:30:45 becomes hours 7 and minutes 30; the last two positional arguments
            // are always 0 whatever the time's seconds.
            27 -> {
                second as LocalTime
                with(state as ScreenEvents) {
                    onColorChanged(
                        TimeOfDay(
                            hours = second.hour,
                            minutes = second.minute,
                            0,
                            0
                        )
                    )
                }
            }
            // currentEnergyZone takes the zone's name, or null when the captured onboarding has no
            // energy zone.
            28 -> {
                second as ZenveVoState
                return second.copy(
                    currentEnergyZone = (state as EnergyOnboarding)
                        .energyZone?.name)
            }
            else -> {
                // Records the rating request date first, so the date is saved even when analytics
                // are unavailable; the debug line for success is logged in every case.
                val ratingManager = state as AppRatingManager
                (ratingManager.settingsRepository as AppSettingsRepository)
                    .settings.setLastAppRatingRequestDate()
                val firebaseAnalytics = (ratingManager.analyticsTracker as FirebaseAnalyticsTracker)
                    .firebaseAnalytics
                // A null analytics instance skips only the app_review_prompt event and its debug
                // log.
                if (firebaseAnalytics != null) {
                    Log2.logger.debug("app_review_prompt")
                    firebaseAnalytics.logEvent("app_review_prompt", null)
                }
                Log2.logger.debug("Rating flow success")

            }
        }
        // Every branch that does not return a new state ends here, so callers always receive a
        // non-null value.
        return Unit
    }
}
