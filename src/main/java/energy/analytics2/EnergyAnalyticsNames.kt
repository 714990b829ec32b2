package energy.analytics2

import app.analytics.events.AnalyticsEvent
import energy.analytics.EnergyAnalyticsTracker

/** Sends [event] to the energy analytics (sendEvent), under the name the POA flow tracker calls it by. */
internal fun EnergyAnalyticsTracker.track(event: AnalyticsEvent) = sendEvent(event)
