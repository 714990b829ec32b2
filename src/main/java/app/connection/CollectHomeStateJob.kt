package app.connection

class CollectHomeStateJob(private val viewModel: HubConnectionViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form CoroutineLauncher.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: HubConnectionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke(viewModel)

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // Runs once and returns; nothing here is collected or repeated.
        viewModel.hubRepositoryRef.updateIntegrationStatus()
    }
}
