package app.devicestate

/**
 * The add-devices screen's handler of each (controller entry, devices) pair, under the name its
 * loader collects with: the compiled [DeviceUpdateCollector] (the entry becomes the view model's
 * state; no entry sends HubListEffect, an entry rebuilds the selection).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun DeviceRepositoryHolder(viewModel: AddDevicesViewModel): suspend (Any?) -> Unit =
    DeviceUpdateCollector(viewModel, null) as suspend (Any?) -> Unit
