/*
 * When invoked, passes matterId to setThreadCredentials on the controller's Matter repository,
 * returning nothing.
 */
package app.continuation2

/** Block run by [MatterSyncController.fetchMatter]. */
class MatterLookupContinuation(
    val controller: MatterSyncController,
    val matterId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        controller.matterRepository.setThreadCredentials(matterId)
    }
}
