package app.dashboard2

// The toolbar view model's status collector (ViewModelInitCollector) under the names it runs it by.

/** The toolbar's update for each hub connection state (the compiled collector, built without a continuation). */
internal fun ToolbarStateUpdater(viewModel: DashboardToolbarViewModel): HubConnectionStatusCollector =
    HubConnectionStatusCollector(viewModel, null)

/** Applies one hub connection state to the toolbar. */
@Suppress("UNCHECKED_CAST")
internal suspend fun HubConnectionStatusCollector.run(value: Any?) = (this as suspend (Any?) -> Unit).invoke(value)
