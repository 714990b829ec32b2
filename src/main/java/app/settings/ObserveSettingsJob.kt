package app.settings

class ObserveSettingsJob(val viewModel: SettingsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form ConfirmForgetHubAction.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: SettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The kind-0 action passed here only sets isLoading to true.
        viewModel.settingsSync.observe(SettingsStateAction(viewModel, 0))
    }
}
