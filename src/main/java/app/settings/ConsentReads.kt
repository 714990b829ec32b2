package app.settings

import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.attributes.ConsentDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/*
 * What the data-privacy consent's collectors (ConsentViewModel, DeviceFlowCollector) read, over the
 * devices repository the graph hands in (a DeviceRepository).
 */

/** The hub as it loads and changes, as the repository's combined state ([DeviceRepository.CombinedState.Success]). */
internal val DevicesRepository.combinedState: Flow<DeviceRepository.CombinedState>
    get() = (this as DeviceRepository).hubFlow.map { hub -> DeviceRepository.CombinedState.Success(hub) }

/**
 * The hub's analytics (data) consent, among its user consents; a hub that lists none has it
 * undefined (the consent is shown as not set).
 */
internal val LegacyHubDTO.dataConsent: ConsentDTO
    get() = attributes.userConsents?.firstOrNull { it.isAnalytics() }
        ?: ConsentDTO(ConsentDTO.ATTRIBUTE_ANALYTICS, "")

/**
 * The hub whose diagnostics (data) consent the consent screen follows (ConsentFlowCollector): the
 * repository's hub as it loads and changes; no hub yet, nothing to show.
 */
internal val DevicesRepository.diagnosticsFlow: Flow<LegacyHubDTO>
    get() = (this as DeviceRepository).hubFlow.filterNotNull()
