package app.onboarding2

import app.hub5.ScanStateHandler
import app.update.state.Hub

/**
 * HubConnectionVerifier's check of the last connected hub ([connectedHub], from the hub sync): the
 * hub picked in the scan step is read back (its firmware version, [ScanStateHandler.fetchScanResult]);
 * with no hub picked the check fails, which the verifier only logs.
 */
internal suspend fun ScanStateHandler.fetchScanResult(@Suppress("UNUSED_PARAMETER") connectedHub: Hub): Result<String> =
    execute { fetchScanResult() }
