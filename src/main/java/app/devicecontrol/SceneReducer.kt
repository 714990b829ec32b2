/*
 * Packs many small update lambdas into one function object: the mode given at construction picks
 * which branch of invoke runs, value is the number that branch applies, and extra holds the
 * branch's collaborator (a view model, a device, a view holder or a text). Most branches take
 * immutable state (a scene, an energy or onboarding state) and return an updated copy. Two
 * branches instead change a view and return Unit. The input and extra must have the types the
 * chosen branch casts to, or the cast throws a ClassCastException. Scene branches rebuild device
 * lists with the untouched items first and the updated ones after them, so matched devices move to
 * the end.
 */
package app.devicecontrol

import com.selravik.system2.R
import app.airpurifier.AirPurifierViewModel
import android.text.Spanned
import android.text.util.Linkify
import app.blinds.BlindsViewModel
import swatches.ColorSwatchViewModel
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.home.energy.HomeAppliance
import com.selravik.system2.domain.model.home.energy.HomeExtra
import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Light
import app.device.model.ProductSummary
import app.device.model.Speaker
import app.device.model.TemperatureReading
import app.energy.appliances.EnergyOnboardingAppliancesState
import energy.ui.EnergyOnboardingState
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.EnergyUsageState
import app.state2.HomeSizeViewModel
import app.state2.ScreenState2
import app.devices.onboarding.LightViewHolder
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.ui.compose5.applyTextStyle
import app.ui.compose5.withBrightness

/**
 * value is the number each branch applies: what withBrightness receives, a speaker volume, a blind
 * target level, a motor level, an amount, a chart index, the argument of a TemperatureReading, a
 * text colour, or the position compared in mode 1.
 */
internal class SceneReducer(
    private val value: Int,
    private val mode: Int,
    private val extra: Any?
) : (Any?) -> Any? {

    /**
     * Fixes mode 1, so the holder becomes the extra that the Pair branch at the end of invoke
     * casts back to LightViewHolder.
     */
    constructor(value: Int, holder: LightViewHolder) : this(value, 1, holder)

    override fun invoke(input: Any?): Any? {
        val i = this.mode
        if (i == 0) {
            val it = extra
            val viewModel = (it as DeviceControlViewModel)
            return handleSceneAwareBrightness(
                input as DataState,
                intValue = value,
                viewModel,
            )
        }
        if (i != 1) {
            if (i == 2) {
                val scene = input as DataState
                val it = extra
                val device = (it as Speaker)
                return handleSpeakerVolumeScene(scene, intValue = value, selectedSpeaker = device)
            }
            if (i == 3) {
                val scene = input as DataState
                val it = extra
                return handleHueScene(
                    scene,
                    intValue = value,
                    eventType = (it as ColorSwatchViewModel),
                )
            }
            // Mode 4 passes no number; handleEnergyTimeline reads the value field directly as the
            // clicked index.
            if (i == 4) {
                val state = input as EnergyUsageState
                val it = extra
                return handleEnergyTimeline(it as TortaTixUsageViewModel, state)
            }
            if (i == 5) {
                val state = input as EnergyOnboardingAppliancesState
                return handleApplianceType(
                    state,
                    applianceType = extra as HomeAppliance,
                    intValue = value,
                )
            }
            // Mode 6 changes the given view and returns Unit. Web URLs and email addresses in the
            // spanned text are turned into clickable links, and value is used as the text colour,
            // set after applyTextStyle has run.
            if (i == 6) {
                val view = input as MaterialTextView
                view.text = extra as Spanned
                Linkify.addLinks(view, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
                view.linksClickable = true
                applyTextStyle(view)
                view.setTextColor(value)
                return Unit
            }
            if (i == 7) {
                val state = input as EnergyOnboardingState
                return handleHomeExtra(
                    state = state,
                    homeExtra = extra as HomeExtra,
                    intValue = value
                )
            }
            // Any mode outside 0 to 9 ends up in the blinds branch, so an unexpected mode is not
            // rejected; extra is then cast to BlindsViewModel.
            if (i != 8) {
                return if (i != 9) {
                    handleBlindsLevel(input as DataState, extra as BlindsViewModel, intValue = this.value)
                } else {
                    handleBlxAirQuality(input as DataState, args = extra, intValue = this.value)
                }
            }
            // Mode 8: the copy arguments are positional, so they fill the first three parameters
            // of ScreenState2 in order: value, false, and whether the view model already has a
            // homeSize.
            val state = input as ScreenState2
            val it = extra
            return state.copy(
                value,
                false,
                (it as HomeSizeViewModel).homeSize != null,
            )
        }
        // Mode 1: the icon switches to the selected drawable only when the pair's Int equals value
        // and its Boolean is true. With value 3, (3, true) selects it, while (3, false) or (2,
        // true) leave the icon as it was, since nothing here resets it.
        val pair = input as Pair<*, *>
        if ((pair.first as Int) == value && (pair.second as Boolean)) {
            (extra as LightViewHolder).binding.icon.setImageResource(R.drawable.selected_icon)
        }
        return Unit
    }

    /**
     * Applies the brightness only to the lights the view model targets: a null lightId means every
     * light in the scene, otherwise only lights with that id. Wakeup scenes pass through
     * unchanged.
     */
    private fun handleSceneAwareBrightness(
        row: DataState,
        intValue: Int,
        it: DeviceControlViewModel, // Device Control ViewModel contains argument if we are in light scene and which one
    ): DataState {
        return when (row) {
            is UserScene -> { // so we need to check if we have specific id of light
                val all = row.devices
                val selectedLightList = mutableListOf<ProductSummary>()
                val nonLights = mutableListOf<ProductSummary>()

                // Non-lights and lights with another id keep their order, and the targeted lights
                // are appended after them. For example, [light 1, speaker, light 2] with lightId 1
                // becomes [speaker, light 2, light 1 passed through withBrightness].
                all.forEach { device ->
                    if (device is Light && (it.lightId == null || device.id == it.lightId)) {
                        selectedLightList.add(device)
                    } else {
                        nonLights.add(device)
                    }
                }
                val selectedLights =
                    selectedLightList.mapNotNull { it as? Light }
                row.copy(
                    devices = nonLights +
                            withBrightness(
                                intValue,
                                selectedLights
                            )
                )
            }
            is WakeupScene -> row
            is OpenAndCloseSensorScene -> {
                val open = it.isOpen
                // Without isOpen the edited side is unknown, so the scene is returned unchanged.
                if (open == null) {
                    row
                } else {
                    val openActions = row.openActions
                    val closedActions = row.closeActions
                    // Only the light actions of the edited side (open or close) are changed
                    val lightActions = if (open) {
                        openActions.light
                    } else {
                        closedActions.light
                    }

                    val selectedLightList = mutableListOf<Light>()
                    val nonLights = mutableListOf<Light>()
                    val lights = lightActions.lights

                    lights.forEach { device ->
                        if (it.lightId == null || device.id == it.lightId) {
                            selectedLightList.add(device)
                        } else {
                            nonLights.add(device)
                        }
                    }

                    val newLightActions = lightActions.copy(
                        lights = nonLights +
                                withBrightness(
                                    intValue,
                                    selectedLightList
                                )
                    )
                    // The same newLightActions goes to exactly one side: open true updates
                    // openActions, false updates closeActions, and the other side is carried over
                    // as it was.
                    row.copy(
                        openActions = if (open) {
                            openActions.copy(light = newLightActions)
                        } else {
                            openActions
                        },
                        closeActions = if (!open) {
                            closedActions.copy(light = newLightActions)
                        } else {
                            closedActions
                        }
                    )
                }
            }
            is WaterLeakSensorScene -> {
                val lightActions = row.light
                val selectedLightList = mutableListOf<Light>()
                val nonLights = mutableListOf<Light>()
                val lights = lightActions.lights

                // Same targeting rule as above, applied to the single light action list of a water
                // leak scene.
                lights.forEach { device ->
                    if (it.lightId == null || device.id == it.lightId) {
                        selectedLightList.add(device)
                    } else {
                        nonLights.add(device)
                    }
                }
                row.copy(
                    light = lightActions.copy(
                        lights = nonLights +
                                withBrightness(
                                    intValue,
                                    selectedLightList
                                )
                    )
                )
            }
        }
    }

    /**
     * Only user scenes change here. Each Speaker whose id equals the selected speaker's id gets
     * its volume set to intValue and moves after the other devices.
     */
    private fun handleSpeakerVolumeScene(
        row: DataState, intValue: Int,
        selectedSpeaker: Speaker,
    ): DataState {
        return when (row) {
            is UserScene -> {
                val all = row.devices
                val selectedSpeakerList = mutableListOf<ProductSummary>()
                val nonSpeakers = mutableListOf<ProductSummary>()

                all.forEach { device ->
                    if (device is Speaker && selectedSpeaker.id == device.id) {
                        selectedSpeakerList.add(device)
                    } else {
                        nonSpeakers.add(device)
                    }
                }
                val selectedSpeakers =
                    selectedSpeakerList.mapNotNull { it as? Speaker }
                row.copy(
                    devices =
                        nonSpeakers +
                        selectedSpeakers.map { it.copy(volume = intValue) }
                )
            }
            is WakeupScene -> row
            is OpenAndCloseSensorScene -> row
            is WaterLeakSensorScene -> row
        }
    }


    /**
     * Only wakeup scenes change. While the swatch view model reports loading, intValue becomes the
     * start colour, otherwise the end colour. For example, loading true and value 5 give
     * startColor TemperatureReading(5) and keep endColor.
     */
    private fun handleHueScene(
        row: DataState,
        intValue: Int,
        eventType: ColorSwatchViewModel,
    ): DataState {
        return when (row) {
            is UserScene -> row
            is WakeupScene -> row.copy(
                startColor = if (eventType.loading) {
                    TemperatureReading(intValue)
                } else {
                    row.startColor
                },
                endColor = if (eventType.loading) {
                    row.endColor
                } else {
                    TemperatureReading(intValue)
                }
            )
            is OpenAndCloseSensorScene -> row
            is WaterLeakSensorScene -> row
        }
    }

    /**
     * The charts are read from the view model's current state rather than from row, and the
     * clicked index is the value field clamped to the last point.
     */
    private fun handleEnergyTimeline(
        it: TortaTixUsageViewModel,
        row: EnergyUsageState
    ): EnergyUsageState {
        if (it.state.overlayChart == null) {
            // Clamp: with 24 points the last index is 23, so value 30 gives 23 and value 5 stays
            // 5. With no points the bound is -1, so any non-negative value becomes -1. A negative
            // value is never raised.
            val oldClickedIndex =
                it.state.energyChart.points.size.minus(1)
            val newClickedIndex =
                if (value > oldClickedIndex) {
                    oldClickedIndex
                } else {
                    value
                }

            return row.copy(
                energyChart = it.state.energyChart
                    .copy(clickedSpotPriceIndex = newClickedIndex)
            )
        } else {
            // With an overlay present, the selection moves to the overlay chart and the main
            // chart's index is cleared to -1.
            val priceChart = it.state.energyChart
                .copy(clickedSpotPriceIndex = -1)

            // The bound again comes from the energy chart's point count, not the overlay's.
            val oldClickedIndex =
                it.state.energyChart.points.size.minus(1)
            val newClickedIndex =
                if (value > oldClickedIndex) {
                    oldClickedIndex
                } else {
                    value
                }

            val modifiedOverlayChart =
                it.state.overlayChart?.copy(clickedSpotPriceIndex = newClickedIndex)

            val finalReturn =
                row.copy(energyChart = priceChart, overlayChart = modifiedOverlayChart)
            return finalReturn
        }

    }


    /**
     * Every item in both the kitchen and other lists whose source equals applianceType gets the
     * amount. Duplicates are all updated, and a type that matches nothing leaves both lists as
     * they were.
     */
    private fun handleApplianceType(
        it: EnergyOnboardingAppliancesState,
        applianceType: HomeAppliance,
        intValue: Int,
    ): EnergyOnboardingAppliancesState {
        return it.copy(
            kitchenAppliances = it.kitchenAppliances.map { item ->
                if (item.source == applianceType)
                    item.copy(amount = intValue)
                else
                    item
            },
            other = it.other.map { item ->
                if (item.source == applianceType)
                    item.copy(amount = intValue)
                else
                    item
            }
        )
    }

    private fun handleHomeExtra(
        state: EnergyOnboardingState,
        homeExtra: HomeExtra,
        intValue: Int, // amount of the extra
    ): EnergyOnboardingState {
        // Same matching as for appliances, applied to the counter extras only.
        return state.copy(
            counterExtras = state.counterExtras.map { item ->
                if (item.source == homeExtra) {
                    item.copy(amount = intValue)
                } else {
                    item
                }
            }
        )
    }


    /**
     * A null blindId targets every blind. Matching blinds get targetLevel set to intValue and move
     * after the other devices; non-user scenes pass through.
     */
    private fun handleBlindsLevel(
        row: DataState,
        it: BlindsViewModel,
        intValue: Int,
    ): DataState {
        return when (row) {
            is UserScene -> {
                val all = row.devices
                val selectedList = mutableListOf<ProductSummary>()
                val nonBlinds = mutableListOf<ProductSummary>()

                all.forEach { device ->
                    if (device is Blind && (it.blindId == null || device.id == it.blindId)) {
                        selectedList.add(device)
                    } else {
                        nonBlinds.add(device)
                    }
                }

                val selectedBlinds = selectedList.mapNotNull { it as? Blind }
                row.copy(
                    devices =  nonBlinds +
                            selectedBlinds.map {
                                it.copy(
                                    targetLevel = intValue,
                                )
                            }
                )
            }
            is WakeupScene -> row
            is OpenAndCloseSensorScene -> row
            is WaterLeakSensorScene -> row
        }
    }

    private fun handleBlxAirQuality(
        row: DataState, args: Any?,
        intValue: Int, // This is motor speed
    ): DataState {
        return when (row) {
            is UserScene -> {
                val all = row.devices
                val selectedList = mutableListOf<ProductSummary>()
                val nonAirPurifiers = mutableListOf<ProductSummary>()
                // args is cast only in the user scene branch, so for other scene types its type is
                // never checked.
                val it = (args as AirPurifierViewModel)

                all.forEach { device ->
                    if (device is AirPurifier && (it.airPurifierId == null || device.id == it.airPurifierId)) {
                        selectedList.add(device)
                    } else {
                        nonAirPurifiers.add(device)
                    }
                }

                val selectedAirPurifiers = selectedList.mapNotNull { it as? AirPurifier }
                row.copy(
                    devices =  nonAirPurifiers +
                            selectedAirPurifiers.map {
                                // Setting a level also forces the motor into Manual. A null
                                // airPurifierId targets every air purifier in the scene.
                                it.copy(
                                    motorState = AirPurifierMotorState.Manual,
                                    motorLevel = intValue,
                                )
                            }
                )
            }
            is WakeupScene -> row
            is OpenAndCloseSensorScene -> row
            is WaterLeakSensorScene -> row
        }
    }
}
