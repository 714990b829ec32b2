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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ConnectionLaunchTask.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(model: ConnectionItems, repository: HubRepository, completion: kotlin.coroutines.Continuation<*>?) : this(model, repository)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Suspends while the message flow runs; the status observer passes 2 here.
     */
    suspend operator fun invoke() {
        model.ws.message.collect(HomeEventCollector(repository, 1))
    }
}
