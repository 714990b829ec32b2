/*
 * Drives the color picker for one light, a room or a group. On creation it picks a light source
 * from the optional ids and combines it with the adaptive profile list and a feature flag. It then
 * writes the lights and an initial adaptive setting into state. The listener callbacks read that
 * state. Picking a swatch stores it and sends color and temperature commands to the chosen target,
 * and the switch toggles the adaptive profile. Dismiss, back and a finished selection emit
 * LightListEffect, while confirm emits GoToEditProfile.
 */
package app.lights.room

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.NoTargetAction
import app.action.RoomAction
import app.action.SingleDeviceAction
import app.cache.FenneToFeatureFlagUseCase
import app.device.command.GetAdaptiveProfileListUseCase
import app.device.command.GetAdaptiveProfileUseCase
import app.device.command.GetViewForGroupUseCase
import app.device.command.GetViewForLightUseCase
import app.device.command.GetViewForRoomUseCase
import app.device.command.SetFenneToUseCase
import app.device.command.SetLightUseCase
import app.device.command.SetRoomUseCase
import app.device.model.Adaptive
import app.device.model.AdaptiveProfile
import app.device.model.ColorUnknown
import app.device.model.HueSaturation
import app.device.model.TemperatureReading
import app.lights.ColorPickerListener
import app.lights.ColorPickerState
import app.lights.GoToEditProfile
import app.lights.LightListEffect
import app.preferences.SaveColorSwatchUseCase
import app.preferences.SaveTemperatureSwatchUseCase
import app.viewmodel.StateViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import devices.repository.DeviceRepositoryContract
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Puts itself into state as the listener, so the picker's callbacks reach the methods below.
 */
class LightColorViewModel
    @Inject
    constructor(
        private val lightStateUseCase: GetViewForLightUseCase,
        private val roomUseCase: GetViewForRoomUseCase,
        private val groupUseCase: GetViewForGroupUseCase,
        private val temperatureSwatchStore: SaveTemperatureSwatchUseCase,
        private val setLightUseCase: SetLightUseCase,
        private val setRoomUseCase: SetRoomUseCase,
        private val colorSwatchStore: SaveColorSwatchUseCase,
        private val repository: DeviceRepositoryContract,
        private val lightsOverview: GetAdaptiveProfileListUseCase,
        private val lightToggleUseCase: SetFenneToUseCase,
        private val lightCategoryUseCase: GetAdaptiveProfileUseCase,
        private val flowStore: FenneToFeatureFlagUseCase,
        savedStateHandle: SavedStateHandle
    ) : StateViewModel<ColorPickerState>(), ColorPickerListener {
        private val uiState = MutableStateFlow(ColorPickerState())

        // Both come from the route's optional query arguments, and lightId takes precedence over
        // roomId wherever both are checked.
        val lightId: String? = savedStateHandle["light_id"]
        val roomId: String? = savedStateHandle["room_id"]

        init {
            viewModelScope.launch {
                // The order is light, then room, then group, and only the light source is mapped
                // down to its lights field.
                val sourceFlow =
                    when {
                        lightId != null -> {
                            // Fetch light details by ID if available
                            lightStateUseCase.build(lightId) { Dispatchers.Default }.map { it.lights }
                        }
                        roomId != null -> {
                            // Fetch room details by ID if available
                            roomUseCase.invoke(roomId)
                        }
                        else -> {
                            // Fetch the group if no specific ID is provided
                            groupUseCase.withId()
                        }
                    }

                // combine waits until each of the three flows has emitted once, then emits again
                // whenever any of them changes. collectLatest cancels the handling of an older
                // value when a newer one arrives.
                combine(
                    sourceFlow,
                    lightsOverview.invoke(),
                    flowStore.invoke(),
                ) { lights, adaptiveProfile, isAdaptiveLightsFeatureEnabled ->
                    Triple(lights, adaptiveProfile, isAdaptiveLightsFeatureEnabled)
                }.collectLatest { (lights, adaptiveProfile, isAdaptiveLightsFeatureEnabled) ->
                    val lightList = lights.toMutableList()
                    // With no lights, LightListEffect is emitted and the state keeps whatever
                    // lights it held before.
                    if (lightList.isEmpty()) {
                        emitEffect(LightListEffect)
                        return@collectLatest
                    }

                    // An initial adaptive setting is derived only when the flag is on, at least
                    // one light is updating and the screen targets a single light. Every other
                    // case yields null.
                    val initialAdaptive =
                        if (isAdaptiveLightsFeatureEnabled && lightList.any { it.isUpdating }) {
                            if (lightId != null) {
                                // A light already in Adaptive color wins even if it is not
                                // updating. Otherwise first picks an updating light, and the any
                                // check above guarantees one exists, so first cannot throw.
                                val selectedLight =
                                    lightList.find { it.color is Adaptive }
                                        ?: lightList.first { it.isUpdating }

                                when (val previousState = selectedLight.color) {
                                    is Adaptive -> previousState
                                    is HueSaturation, is TemperatureReading -> {
                                        // Example: an updating light in HueSaturation with a
                                        // profile whose schedule is s1 yields Adaptive(false,
                                        // AdaptiveProfile(profile id, s1)), an inactive offer. A
                                        // null schedule or another color type gives null.
                                        val profileId = adaptiveProfile?.schedule
                                        if (profileId != null) {
                                            Adaptive(
                                                false,
                                                AdaptiveProfile(adaptiveProfile.id, profileId),
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                    else -> null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    updateState {
                        copy(
                            lights = lightList.toImmutableList(),
                            adaptiveProfile = initialAdaptive,
                            listener = this@LightColorViewModel,
                        )
                    }
                }
            }
        }

        /**
         * Handles the adaptive switch change for the light that is on.
         *
         * @param isActive Indicates whether the profile is active or not.
         */
        override fun onSwitchChanged(isActive: Boolean) {
            // Needs a light that is on and an adaptive setting in state, otherwise the switch
            // change is ignored and state is left as it was.
            val light = currentState().lights.find { it.isOn } ?: return
            val profile = currentState().adaptiveProfile ?: return
            viewModelScope.launch {
                if (isActive) {
                    // Activation sends the profile marked active for that light's id, while
                    // deactivation only calls lightCategoryUseCase with the id.
                    lightToggleUseCase.sendQuery(light.id, profile.withActive(true))
                } else {
                    lightCategoryUseCase(light.id)
                }

                // State changes only after the call returns, so the switch shows the new value
                // once the request has completed.
                updateState {
                    copy(adaptiveProfile = profile.withActive(isActive))
                }
            }
        }

        override fun getUiState(): StateFlow<ColorPickerState> = uiState

        override fun onColorSelected(selectedColor: ColorSwatch) {
            // The picked swatch is the state's selection, which the commands below send (hueSatOption, kelvinOption).
            updateState { copy(selectedColor = selectedColor) }
            viewModelScope.launch {
                // Storing the swatch runs as a child coroutine, so it does not wait for the
                // commands below and still runs if the parent returns early.
                launch {
                    // Persists the provided swatch in the relevant storage.
                    val swatchName = selectedColor.name
                    // Names outside colorSwatches are stored as temperature swatches, and the
                    // rest are stored as color swatches.
                    if (selectedColor !in ColorSwatch.colorSwatches) {
                        temperatureSwatchStore(swatchName)
                    } else {
                        colorSwatchStore(swatchName)
                    }
                }
                // The first light in state is the one sent in the single-light case. With no
                // lights, nothing is sent and no effect is emitted, but the swatch is still
                // stored.
                val currentLight = currentState().lights.firstOrNull() ?: return@launch
                // The room is looked up before the target is chosen, even when lightId decides the
                // target.
                val currentRoom = repository.getRoomById(roomId)
                // Sends the selected color to the right backend based on screen context.
                currentState().hueSatOption?.let { colorOption ->
                    launch {
                        when {
                            lightId != null -> setLightUseCase(SingleDeviceAction(currentLight), colorOption)
                            // A room target also needs the repository to return the room,
                            // otherwise the command falls through to NoTargetAction.
                            roomId != null && currentRoom != null -> setLightUseCase(RoomAction(currentRoom), colorOption)
                            else -> setLightUseCase(NoTargetAction, colorOption)
                        }
                    }
                }
                // Sends the selected temperature to the right backend based on screen context.
                currentState().kelvinOption?.let { temperatureOption ->
                    launch {
                        when {
                            // Temperature goes through setRoomUseCase with the same three-way
                            // choice of target as the color command.
                            lightId != null -> setRoomUseCase(SingleDeviceAction(currentLight), temperatureOption)
                            roomId != null && currentRoom != null -> setRoomUseCase(RoomAction(currentRoom), temperatureOption)
                            else -> setRoomUseCase(NoTargetAction, temperatureOption)
                        }
                    }
                }
                // The command coroutines are launched but not awaited, so this effect can be
                // emitted before they finish.
                emitEffect(LightListEffect)
            }
        }

        override fun onConfirm() {
            // Requires a light whose id equals lightId and a profile id in the adaptive setting,
            // otherwise confirming does nothing.
            val light = currentState().lights.find { it.id == lightId } ?: return
            val profileId = currentState().adaptiveProfile?.profile?.id ?: return
            emitEffect(GoToEditProfile(light, profileId))
        }

        override fun onDismiss() {
            viewModelScope.launch {
                // Dismiss emits from a coroutine, while onBack emits the same effect directly.
                emitEffect(LightListEffect)
            }
        }

        override fun onBack() {
            emitEffect(LightListEffect)
        }
    }
