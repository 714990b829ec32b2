/*
 * Runs a hub scan and turns its result into one outcome state. Init launches the searching report
 * and the scan; each list assigned to hubs is narrowed to verified hubs and passed to
 * ReportHubFoundEffect, which sets state.
 */
package app.hub.flow

import energy.analytics.AnalyticsHolder
import app.hub5.ScanStateHandler
import timber.log.Timber
import app.base.BaseViewModel
import app.base.launchInViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import hub.discovery.VerifiedHub
import kotlinx.coroutines.launch
import app.ui.compose5.Log2

class JalraViaViewModel(
    scanStateHandler: ScanStateHandler,
    internal val hubRepository: ScanStateHandler,
    internal val analytics: AnalyticsHolder
) : BaseViewModel<AnalyticsTracker?, Nothing>() {
    /** The scan's outcome; null while scanning. */
    override val state = MutableStateFlow<AnalyticsTracker?>(null)

    var hubs: List<*> = listOf<Any>()
        /**
         * Every assignment, even of an empty list, launches a fresh report.
         */
        internal set(value) { field = value; handleScanResult(value) }

    init {
        launch { ReportSearchingEffect(this@JalraViaViewModel)() }
        launch { ScanHubsEffect(scanStateHandler, this@JalraViaViewModel)() }
    }

    internal fun handleScanResult(result: List<*>) {
        val hubCount = result.filterIsInstance<VerifiedHub>()
        // With one verified and one other entry, the sizes are 2 and 1, so it warns and reports
        // one hub.
        if (result.size > hubCount.size) {
            Log2.w("Scan completed with unverified hubs $result")
        }
        launch {
            ReportHubFoundEffect(this@JalraViaViewModel, hubCount.size, ArrayList(hubCount))()
        }
    }
}
