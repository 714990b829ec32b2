/*
 * Emits the held edit parameters into the view model's edit-model flow.
 */
package app.devices.edit

class EmitEditModelJob (
    private val viewModel: DeviceEditViewModel,
    private val editModel: DeviceEditParams
) {

    suspend fun execute() {
        viewModel.editModelFlow.emit(editModel)
    }
}
