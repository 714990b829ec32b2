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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ConnectionLaunchTask.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(model: ConnectionItems, repository: HubRepository, completion: kotlin.coroutines.Continuation<*>?) : this(model, repository)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Suspends while the status flow runs; the message observer passes 1 here.
     */
    suspend operator fun invoke() {
        model.ws.status.collect(HomeEventCollector(repository, 2))
    }
}
