package app.hub4

import app.hub6.VerifiedHub
import home.profile.HubConfigData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The steps of HubLocator.locateWithNsd's scan over the saved [hubConfig] (FlowOperator kinds 15
 * and 16): kind 0 passes on a scan's hubs only when one of them has the configured hub's name as
 * its host name; kind 1 turns the found hub into the saved config at the hub's current address.
 */
class HubMatchingFlow(
    private val downstream: FlowCollector<Any?>,
    private val hubConfig: HubConfigData,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if ((value as List<*>).any { (it as VerifiedHub).hostName == hubConfig.name }) downstream.emit(value)
            else -> downstream.emit(hubConfig.copy(address = (value as VerifiedHub).hubAddress))
        }
    }
}
