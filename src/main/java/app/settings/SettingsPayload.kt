package app.settings

import app.soltetor.SolteTorViewModel
import app.soltetor.SunsetSunriseTriggerCollector

/**
 * The settings screens' scene collectors under the name their view models ask for them, and, built
 * with a kind, the error handler the app-state read runs with (AppStateLoader: kind 2). The handler
 * passes the failure on unchanged, so the caller's onFailure sees it.
 */
class SettingsPayload(private val kind: Int) : (Throwable) -> Throwable {
    override fun invoke(t: Throwable): Throwable = t

    companion object {
        /**
         * The daylight end-trigger screen's scene collector (SunsetSunriseTriggerCollector): the first
         * user scene seeds the picked type and offset of [viewModel].
         */
        @Suppress("UNCHECKED_CAST")
        fun getSomeStatus(viewModel: SolteTorViewModel): suspend (Any?) -> Unit =
            SunsetSunriseTriggerCollector(viewModel, null) as suspend (Any?) -> Unit
    }
}
