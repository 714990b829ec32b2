package collectors

import app.dashboard.home.HomeScenesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A merged collector of stored-settings values into a screen's state; [kind] picks the screen. Kind 5
 * (SceneCollectJob) takes the wake-up card flag, wrapped as a Result, into the scenes tab's state
 * (HomeScenesViewModel.uiState.showWakeUpCard); a failed result leaves the state as it is.
 */
class SceneSettingsCollector(
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val showWakeUpCard = (value as Result<*>).getOrNull() as Boolean? ?: return
                (owner as HomeScenesViewModel).uiState.update { it.copy(showWakeUpCard = showWakeUpCard) }
            }
            else -> throw IllegalStateException("SceneSettingsCollector kind $kind has no target")
        }
    }
}
