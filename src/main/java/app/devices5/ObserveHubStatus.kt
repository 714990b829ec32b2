package app.devices5

/**
 * Observes hub status
 *
 * @param model [ConnectionItems]
 * @param repository [HubRepository]
 */
internal class ObserveHubStatus(
    private val model: ConnectionItems,
    private val repository: HubRepository
) {
    /**
     * Suspends while the status flow runs; the message observer passes 1 here.
     */
    suspend operator fun invoke() {
        model.ws.status.collect(HomeEventCollector(repository, 2))
    }
}
