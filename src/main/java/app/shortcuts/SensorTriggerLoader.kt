/*
 * Coroutine body that combines four flows: the current shortcut settings state, mapped device
 * updates, the SensorTriggers experimental-feature flag and a flow built from the device
 * repository's devices. ShortcutListZip merges them into one value, and each result goes to
 * ShortcutButtonsUpdater. Following combine's rules, nothing reaches the updater until all four
 * sources have produced a value. collectLatest cancels an update still running when a newer
 * combined value arrives.
 */
package app.shortcuts

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.devices5.DeviceRepository
import app.device.flow.ShortcutCollector
import app.device.flow.FlowOperator
import hub.discovery.MappedFlow
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import app.rooms.ui.devices

private class SensorTriggerLoader(private val viewModel: ShortcutViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch block form ShortcutLaunchCoroutine (Java) hands to CoroutineLauncher.launch. */
    constructor(viewModel: ShortcutViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /** Runs [load] as the launched coroutine's body. */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) = load()

    public suspend fun load() {
        var state = viewModel.settings.currentState()
        // flowOn moves the device mapping upstream onto the context the repository selects from
        // its dispatchers, while collection stays in the caller's context.
        val deviceFlow = MappedFlow(viewModel.deviceRepository.source.updates, 2).flowOn(
            viewModel.deviceRepository.contextSelector.invoke(viewModel.deviceRepository.dispatchers)
        )
        val sensorFeature = FlowOperator(
            10,
            viewModel.logger.preferences.features,
            ExperimentalFeature.SensorTriggers
        )
        val settingsFlow = ShortcutCollector(
            (viewModel.analytics.X as DeviceRepository).devices,
            2
        )

        combine(state, deviceFlow, sensorFeature, settingsFlow, ShortcutListZip(5, null)).collectLatest(
            ShortcutButtonsUpdater(viewModel, null)
        )
    }
}
