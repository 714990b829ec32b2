/*
 * Loads push settings for the view model's device. The delegate state of the permission checker's
 * secondary handler is combined with the repository's per-device settings, then narrowed by
 * deviceId, and each result is passed to PushSettingsUpdateLambda.
 */
package app.dashboard.control

import app.features.DelegatingHandler
import app.flow.coroutines.CombinedFlowCollector
import app.dashboard2.UiStateCombiner
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class PushSettingsLoader(private val owner: SensorActionConfigViewModel) {
    suspend operator fun invoke() {
        val viewModel = owner
        val holder = viewModel.permissionChecker

        // Both casts throw ClassCastException if the holder carries other types.
        val delegating = holder.secondary as DelegatingHandler
        val deviceIdToPushSettings = (holder.primary as PushNotificationRepository).deviceIdToPushSettings
        val combiner = UiStateCombiner(3, null, 1)
        val settingsFlow = CombinedFlowCollector(
            delegating.delegate as StateFlow<*>,
            deviceIdToPushSettings,
            combiner,
            2
        )
        val deviceSettingsFlow = CombinedFlowCollector(settingsFlow, viewModel.deviceId, holder, 0)
        deviceSettingsFlow.collectLatest(PushSettingsUpdateLambda(viewModel, null) as suspend (Any?) -> Unit)
    }
}
