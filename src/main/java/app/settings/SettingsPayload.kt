package app.settings

import app.soltetor.SolteTorViewModel
import app.soltetor.SunsetSunriseTriggerCollector

/** The settings screens' scene collectors under the name their view models ask for them. */
class SettingsPayload private constructor() {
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
