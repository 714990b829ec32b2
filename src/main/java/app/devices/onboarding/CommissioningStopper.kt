/*
 * Sends a stop-commissioning edit to the hub through the devices repository. Any failure is only
 * logged and then swallowed, so the calling coroutine carries on.
 */
package app.devices.onboarding

import app.logging.Log2
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.CoroutineScope

class CommissioningStopper(private val service: DevicesViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        try {
            service.devicesRepository.editDeviceOnHub(StateAttributesHelper.stopCommissioning())
        } catch (e: Throwable) {
            Log2.log("Failed to stop commissioning")
        }
    }
}
