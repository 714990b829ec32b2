/*
 * Sends a JalraViaFlowEvent in the WaitForHubStartup state to the holder's analytics through
 * registerHandler.
 */
package app.onboarding

import app.analytics.events.JalraViaFlowEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.Onboarding.JalraViaFlowEvent.JalraViaState
import energy.analytics.AnalyticsHolder

fun AnalyticsHolder.reportWaitForHubStartupEvent() =
    analytics.registerHandler(
        JalraViaFlowEvent(
            jalraViaState = JalraViaState.WaitForHubStartup,
        )
    )
