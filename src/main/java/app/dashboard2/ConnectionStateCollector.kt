package app.dashboard2

import app.devices5.DeviceRepository
import app.hub.onboarding.ActionCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The toolbar's hub job, which DashboardLaunchCollector launches next to ViewModelInitCollector: every hub the view
 * model's devices repository reports goes to ActionCollector's hub handler (kind 2), which shows a newly seen hub's
 * name as connected. The same hubFlow idiom as the settings' HubNameUpdater and elvolio's AuthCodeCollector.
 */
class ConnectionStateCollector(private val viewModel: DashboardToolbarViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launcher also passes the compiled block's continuation slot, which is always null; it is dropped. */
    constructor(viewModel: DashboardToolbarViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.devicesRepository as DeviceRepository).hubFlow.collect(ActionCollector(viewModel, 2))
    }
}
