/*
 * Handles a picked hub: verifies the scanned hub it names, then sends an effect chosen by the
 * hub's version.
 */
package app.jalravia

internal class HubSelectCoroutine(
    private val viewModel: DeviceStateViewModel,
    private val selectHubItem: SelectHubItem,
) {
    suspend fun run() {
        // first throws if no hub in state has this name.
        val verifiedHub = viewModel.state.first { it.name == selectHubItem.id }
        viewModel.scope.verifyHub(verifiedHub)
        viewModel.sendEffect(
            if (verifiedHub.isLegacyVersion()) LayoutConstants.QUATERNARY else LayoutConstants.SECONDARY
        )
    }
}
