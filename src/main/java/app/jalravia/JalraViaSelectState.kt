/*
 * Hub selection screen state; HubStateUpdater rewrites only hubs.
 */
package app.jalravia

public data class JalraViaSelectState(
    val hubs: List<SelectHubItem>,
    val nextButtonEnabled: Boolean,
    val phoneRebootNeeded: Boolean,
)
