/*
 * Passes the request's address to the scan repository's hub scanner for verification.
 */
package app.hub5

import app.update.state.HubConfig2

internal suspend fun dispatchRequest(handler: ScanStateHandler, request: HubConfig2) {
    val repository = handler.scanRepository
    val address = request.address
    repository.hubScanner.verifyAddress(address)
}
