package sensorsettings

import com.selravik.system2.domain.model.device.RemoteActionDuration

/**
 * A motion sensor's settings screen (LambdaDispatcher's duration section and mode section): the sensor's
 * name and mode, how long its actions last, the actions it starts, and its mode choices.
 */
data class SensorSettingsUiState(
    val device: String,
    val mode: String,
    val durationLabel: String,
    val durationOptions: List<RemoteActionDuration>,
    val isDurationEnabled: Boolean,
    val selectedDuration: RemoteActionDuration?,
    val defaultDuration: RemoteActionDuration,
    val isLoading: Boolean,
    val actionsAvailable: Boolean,
    val actions: List<String>,
    val modeOptions: List<String>,
    val modeEnabled: Boolean,
    val modeDescription: String?,
    val isOnline: Boolean,
)

/** What the sensor settings screen calls on its view model. */
interface SensorSettingsViewModel {
    fun onDurationClicked(duration: RemoteActionDuration)

    fun onSensorModeClicked(mode: String)

    fun onSensorModeEditClicked(mode: String)

    fun onAddActionClicked()

    fun onActionsClicked()

    fun onHelpClicked()

    /** The mode section's info link (PairAction kind 23): the modes explained, shown in [context]. */
    fun onModeInfoClicked(context: android.content.Context)
}

/** The sensor settings screen's plain handlers: kind 0 opens the action list, kind 1 the help. */
class SensorSettingsAction(private val viewModel: SensorSettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onActionsClicked()
            else -> viewModel.onHelpClicked()
        }
    }
}
