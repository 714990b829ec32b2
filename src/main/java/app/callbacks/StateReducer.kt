/*
 * Collects many small callbacks into one function object, where an integer index picks the
 * behaviour. Most branches take an immutable UI state, cast it to its concrete type and return a
 * copy with a few fields changed, such as loading flags, dialog visibility or display mode. A few
 * branches act on a navigation builder, log a hub lookup result, read a room id or build an
 * animation view instead. Callers get Any? back and must know which type their index returns.
 */
package app.callbacks

import android.content.Context
import app.consumption.ConsumptionState
import app.consumption.DetailMode
import app.consumption.OverviewMode
import app.estimate.EstimateState
import app.estimation.EstimationState
import app.energy6.ConsumptionComparison
import app.device.model.TemperatureReading
import app.hub4.Failure
import app.hub4.HubResult
import app.hub4.Success
import app.home5.EmptyStateScreen
import app.home5.State
import app.lights.DialogDismissed
import app.lights.DialogHidden
import app.lights.DialogVisible
import app.lights.LightsState
import app.time.Duration2
import androidx.navigation.NavOptionsBuilder as NavigatorScope
import com.airbnb.lottie.LottieAnimationView
import com.selravik.system2.data.model.dto.room.RoomDTO
import energy.estimate.EnergyEstimateState
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import com.selravik.system2.R
import app.logging.Log2

/**
 * The index is fixed at construction. An input of the wrong type for that index throws
 * ClassCastException. Indexes without their own branch, including negatives and anything above 28,
 * fall to the else branch.
 */
class StateReducer(private val callbackIndex: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (callbackIndex) {
            0 -> {
                // Index 0 is the reducer UpdateEnergyConsent applies when the consent update
                // fails.
                val current = input as State
                current.copy(isLoading = true)
            }

            1 -> {
                val scope = input as NavigatorScope
                // Pops the back stack up to the empty-state route. Index 17 does the same with a
                // named argument.
                scope.popUpTo(EmptyStateScreen.kind.getPath())
                Unit
            }

            2 -> {
                val estimateState = input as EstimateState
                // Replaces the comparison with a freshly constructed default
                // ConsumptionComparison.
                estimateState.copy(comparison = ConsumptionComparison())
            }

            3 -> {
                val estimateState = input as EstimateState
                estimateState.copy(estimate = "")
            }

            4 -> {
                val hubResult = input as HubResult
                // Failure logs a warning with its error and formatted duration and yields null.
                // Success logs and yields a name-to-config Pair, so a null result means the hub
                // was not located.
                when (hubResult) {
                    is Failure -> {
                        val failure = hubResult
                        Log2.logger.warn(
                            failure.error,
                            "${failure.name} Failed to locate Hub (${Duration2.format(failure.time)})"
                        )
                        null
                    }

                    is Success -> {
                        val success = hubResult
                        Log2.logger.info("\"${success.name}\" Successfully located Hub (${Duration2.format(success.time)})")
                        Pair(success.name, success.config)
                    }
                }
            }

            5 -> {
                val selected = input as RoomDTO
                // Maps a selected room to its id.
                selected.id
            }

            6 -> {
                val dataState = input as DataState
                // Only WakeupScene is changed: it gets levels 1 to 100 and readings 2200 to 4000.
                // The other three scene types are returned as they are.
                when (dataState) {
                    is WakeupScene -> dataState.copy(
                        startLevel = 1,
                        endLevel = 100,
                        startColor = TemperatureReading(2200),
                        endColor = TemperatureReading(4000)
                    )

                    is OpenAndCloseSensorScene, is WaterLeakSensorScene, is UserScene -> dataState
                }
            }

            7 -> {
                val dataState = input as DataState
                // Flips disabled on a WakeupScene, so false becomes true and true becomes false.
                // Other scenes pass through unchanged.
                when (dataState) {
                    is WakeupScene -> dataState.copy(disabled = !dataState.disabled)
                    is UserScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> dataState
                }
            }

            8 -> {
                val state = input as ConsumptionState
                state.copy(displayMode = OverviewMode)
            }

            9 -> {
                val state = input as ConsumptionState
                state.copy(displayMode = DetailMode)
            }

            10 -> {
                val state = input as ConsumptionState
                state.copy(categories = emptyList())
            }

            11 -> {
                val state = input as ConsumptionState
                // Clears all three profile fields to null.
                state.copy(profileHomeType = null, profileHomeSize = null, profileResidents = null)
            }

            12 -> {
                val lightsState = input as LightsState
                // Indexes 12, 13 and 15 all hide the dialog and 14 shows it. Index 16 also stops
                // loading and marks the dialog dismissed rather than hidden.
                lightsState.copy(dialogState = DialogHidden)
            }

            13 -> {
                val lightsState = input as LightsState
                lightsState.copy(dialogState = DialogHidden)
            }

            14 -> {
                val lightsState = input as LightsState
                lightsState.copy(dialogState = DialogVisible)
            }

            15 -> {
                val lightsState = input as LightsState
                lightsState.copy(dialogState = DialogHidden)
            }

            16 -> {
                val lightsState = input as LightsState
                lightsState.copy(loading = false, dialogState = DialogDismissed)
            }

            17 -> {
                val scope = input as NavigatorScope
                scope.popUpTo(
                    route = EmptyStateScreen.kind.getPath(),
                )
                Unit
            }

            18 -> {
                val effectState = input as EstimationState
                // Indexes 18 to 25 drive estimate loading. 18 starts it and 19 clears the text. 20
                // and 23 end it quietly, while 21, 22, 24 and 25 end it with the
                // something-went-wrong flag set.
                effectState.copy(isLoadingEstimate = true)
            }

            19 -> {
                val effectState = input as EstimationState
                effectState.copy(estimate = "")
            }

            20 -> {
                val effectState = input as EstimationState
                effectState.copy(isLoadingEstimate = false)
            }

            21 -> {
                val effectState = input as EstimationState
                effectState.copy(isLoadingEstimate = false, showSomethingWentWrong = true)
            }

            22 -> {
                val effectState = input as EstimationState
                effectState.copy(isLoadingEstimate = false, showSomethingWentWrong = true)
            }

            23 -> {
                val effectState = input as EstimationState
                effectState.copy(isLoadingEstimate = false)
            }

            24 -> {
                val effectState = input as EstimationState
                effectState.copy(isLoadingEstimate = false, showSomethingWentWrong = true)
            }

            25 -> {
                val effectState = input as EstimationState
                effectState.copy(isLoadingEstimate = false, showSomethingWentWrong = true)
            }

            26 -> {
                val context = input as Context
                // Builds a new animation view on every call, loaded with the ember raw animation,
                // and returns the view itself.
                LottieAnimationView(context).apply {
                    setAnimation(R.raw.anim_ember)
                }
            }

            27 -> {
                val energyState = input as EnergyEstimateState
                // Resets the entry: empty estimate, no input error and proceeding disabled.
                energyState.copy(estimate = "", showInputError = false, isProceedEnabled = false)
            }

            28 -> {
                val energyState = input as EnergyEstimateState
                // Shows the input error and keeps proceeding disabled, leaving the estimate as
                // entered.
                energyState.copy(showInputError = true, isProceedEnabled = false)
            }

            else -> {
                // Only turns confirmation on; all other fields keep their values.
                val energyState = input as EnergyEstimateState
                energyState.copy(showConfirmation = true)
            }
        }
    }
}
