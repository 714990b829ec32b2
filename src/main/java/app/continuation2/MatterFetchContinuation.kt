/*
 * When invoked, returns the thread credentials fetched from the given controller's Matter
 * repository.
 */
package app.continuation2

/** Block run by [MatterSyncController.syncMatter]. */
class MatterFetchContinuation(
    val controller: MatterSyncController
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val home = controller.matterRepository
        return home.getThreadCredentials()
    }
}
