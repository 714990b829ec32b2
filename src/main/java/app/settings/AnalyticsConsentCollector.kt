/*
 * Receives each value a flow emits and passes the analytics consent it contains to the consent
 * view model. kind selects the value's shape: 0 means a device list that is searched for the
 * current hub, and any other value means a single hub DTO.
 */
package app.settings

import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsConsentCollector(
    val consentViewModel: ConsentViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null list, no device that is both of hub type and matching the repository's
                // hub id, or no analytics consent on it means no consent is applied.
                val list = value as List<Device>?
                val hub = (consentViewModel.devicesRepository as DeviceRepository).hub
                list
                    ?.find { it.type == DeviceTypeFamilyDTO.HUB && it.id == hub?.id }
                    ?.attributes
                    ?.userConsents
                    ?.find {
                        it.isAnalytics()
                    }
                    ?.let { consentViewModel.applyConsent(consentAttribute = it) }
            }
            else -> {
                (value as LegacyHubDTO?)
                    ?.attributes
                    ?.userConsents
                    ?.find {
                        it.isAnalytics()
                    }
                    ?.let { consentViewModel.applyConsent(consentAttribute = it) }
            }
        }
    }
}
