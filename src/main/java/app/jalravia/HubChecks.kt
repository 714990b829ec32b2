package app.jalravia

import hub.discovery.VerifiedHub

/** Whether the scanned hub runs a legacy firmware version, in the call form HubSelectCoroutine uses. */
internal fun VerifiedHub.isLegacyVersion(): Boolean = isLegacyVersion
