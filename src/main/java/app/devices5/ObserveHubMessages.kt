package app.devices5

/**
 * Observes hub messages
 *
 * @param model [ConnectionItems]
 * @param repository [HubRepository]
 */
internal class ObserveHubMessages(
    private val model: ConnectionItems,
    private val repository: HubRepository
) {
    /**
     * Suspends while the message flow runs; the status observer passes 2 here.
     */
    suspend operator fun invoke() {
        model.ws.message.collect(HomeEventCollector(repository, 1))
    }
}
