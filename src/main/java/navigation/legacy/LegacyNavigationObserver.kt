/*
 * On construction, launches a lifecycle-bound coroutine that passes the source's navigation events
 * and a context chosen from its dispatchers to B0_2.w, then collects the result with an
 * EventForwarder of kind 2 tied to this observer.
 */
package navigation.legacy

import app.estimate.EventForwarder
import app.state.ChannelViewModel
import app.ui2.launchInLifecycle
import si.B0_2

/**
 * Observes navigation events from the legacy navigation source.
 */
class LegacyNavigationObserver(
    private val legacyNavigationSource: LegacyNavigationSource
) : ChannelViewModel() {
    init {
        launchInLifecycle {
            val events = B0_2.w(
                legacyNavigationSource.navigationEvents,
                legacyNavigationSource.contextSelector(legacyNavigationSource.dispatchers)
            )
            events.collect(EventForwarder(this@LegacyNavigationObserver, 2))
        }
    }
}
