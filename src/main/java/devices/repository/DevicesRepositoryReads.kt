package devices.repository

import app.devices5.DevicesRepository
import com.selravik.system2.legacy_core.model.StateAttributesHelper

/**
 * Turns the hub's analytics data consent on or off (its "userConsents" attribute), as the consent
 * screen's handler does through DeviceRepositoryFacade.setEnabled.
 */
suspend fun DevicesRepository.setEnabled(enabled: Boolean) =
    editDeviceOnHub(StateAttributesHelper.dataConsent(enabled))
