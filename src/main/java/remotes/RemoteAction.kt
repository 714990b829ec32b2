package remotes

import sensorsettings.SensorSettingsViewModel

/**
 * A click handler of the sensor and remote screens that ignores its argument: kind 20 adds an action
 * to the sensor ([SensorSettingsViewModel.onAddActionClicked]).
 */
class RemoteAction(private val viewModel: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        when (kind) {
            20 -> (viewModel as SensorSettingsViewModel).onAddActionClicked()
            else -> throw IllegalArgumentException("RemoteAction kind $kind has no handler")
        }
    }
}
