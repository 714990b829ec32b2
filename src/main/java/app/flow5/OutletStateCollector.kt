package app.flow5

/**
 * Hands each list of outlets the loader collects to the screen's state (ItemsCollectSuspend: merges the
 * devices and updates the view model's state, or reports that there is nothing to show).
 */
internal class OutletStateCollector(private val viewModel: OutletControlViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(value: Any?) {
        (ItemsCollectSuspend(viewModel, null) as suspend (Any?) -> Any?).invoke(value)
    }
}
