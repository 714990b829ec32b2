package app.dashboard.callbacks

/**
 * Waits for the trigger load result and reports success to the view model.
 */
internal class AwaitResultCoroutine(
    private val viewModel: TriggerSetupViewModel,
) {
    suspend fun run() {
        // A failed load posts nothing, so callers see no event.
        if (viewModel.triggerRepository.load().isSuccess) {
            viewModel.postEvent(SortModes.DONE)
        }
    }
}
