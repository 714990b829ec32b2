package app.settings.ui

import app.device.AdapterHolder
import app.device.flow.DeviceStateController
import app.hub.ConfigProvider
import app.hub.DeviceStore
import app.user.deletion.DeleteCurrentUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The hub settings' load (ObmeTixViewModel's init): starts the state's collectors side by side in
 * the view model's scope (the hub's name, the users and Control anywhere with the e-mail state, the
 * hub connection, the activity-log flag, Control anywhere's changes) and sets the temperature unit,
 * which ends the loading.
 */
class ObmeTixLoadJob(
    private val adapterHolder: AdapterHolder,
    private val deviceStateController: DeviceStateController,
    private val viewModel: ObmeTixViewModel,
    private val configProvider: ConfigProvider,
    private val deleteCurrentUser: DeleteCurrentUser,
    private val deviceStore: DeviceStore,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { HubNameUpdater(deviceStateController, viewModel).run() }
        scope.launch { ControlAnywhereUserCollector(configProvider, deleteCurrentUser, deviceStore, viewModel).collectUsers() }
        scope.launch { ControlAnywhereStateCollector2(viewModel, adapterHolder).collectState() }
        scope.launch { FlowCollectAction(viewModel).run() }
        scope.launch { ObmeTixCollectJob(viewModel).run() }
        HubTemperatureUnitUpdater(viewModel).update()
    }
}
