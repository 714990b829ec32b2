package app.settings

import analytics.Analytics
import app.analytics.events.AnalyticsEvent
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO

/** The hub's diagnostics (data) consent as the consent screen shows it: the consent's value ("" when not set). */
data class DiagnosticsStatusEvent(val status: String) : AnalyticsEvent {
    override fun getName(): String = "diagnostics_consent_status"

    override val parameters: Map<String, Any?> = mapOf("status" to status)
}

/** Reports the hub's diagnostics consent (ConsentFlowCollector: each time the hub's consent is shown). */
internal fun Analytics.diagnosticsStatus(hub: LegacyHubDTO) =
    logEvent(DiagnosticsStatusEvent(hub.dataConsent.value), emptyMap())
