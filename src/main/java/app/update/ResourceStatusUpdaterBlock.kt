package app.update

import kotlinx.coroutines.CoroutineScope

/** The light control's load (resourceStatusUpdater) as the coroutine block its launcher starts (DashboardActionReference mode 28). */
fun ResourceStatusUpdater(viewModel: UpdateViewModel): suspend CoroutineScope.() -> Unit = { resourceStatusUpdater(viewModel) }
