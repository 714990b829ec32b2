package app.dashboard.callbacks

/**
 * Updates the edited scene through the dispatcher, then loads and posts
 * [SortModes.DONE] to the view model on success.
 */
internal class ObserveStateCoroutine(
    private val viewModel: TriggerSetupViewModel,
) {
    suspend fun run() {
        viewModel.dispatcher.repository
            .dispatchAction(ScreenEventHandler(viewModel, 0))
        if (viewModel.triggerRepository.load().isSuccess) {
            // A failed load posts nothing.
            viewModel.postEvent(SortModes.DONE)
        }
    }
}
