/*
 * Collects the remotes state flow into a StateCollector built on the view model.
 */
package app.devices.edit

class StateCollectJob (
    private val viewModel: DeviceEditViewModel
)  {

    suspend fun collectRemotesState (){
        viewModel.deviceLinkUseCase.getRemotesState()
            .collect(StateCollector(viewModel, 0))
    }
}
