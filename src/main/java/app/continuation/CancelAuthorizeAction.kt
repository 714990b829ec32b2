/*
 * Cancels the hub authorization that is still pending, using the code and verifier pair that
 * onboarding stored in the controller's lock.
 */
package app.continuation

import com.selravik.system2.data.source.api.hub.ConnectAPI
import hub.discovery.VerifiedHub
import timber.log.Timber

internal suspend fun cancelAuthorizeAction(controller: HubSessionManager, hubInfo: VerifiedHub) {
    val api: ConnectAPI = controller.connector.hubApiFactory.makeApi(hubInfo.address)
    val lock = controller.lock
    // When no pair has been stored, no request is sent.
    if (lock != null) {
        Timber.e("Calling cancel auth HubConnection")
        api.cancelAuthorize(lock.first, lock.second)
    }
}
