/*
 * Stores the given ids as dismissed through the device repository, then assigns the remote-devices
 * state its current value.
 */
package app.dashboard2

class DismissedOtaSaver(
    private val viewModel: DashboardViewModel,
    private val items: List<String>

) {
    suspend fun save() {
        viewModel.deviceRepositoryHolder.repository.saveDissmisedTorviLioIds(items)
        val repo = viewModel.remoteDevices.repository
        val flow = repo.remotesState
        flow.value = flow.value
    }

}
