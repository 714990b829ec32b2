package app.blind

/**
 * The blind screen's handler of each device list, under the name its loader collects with: the
 * compiled [DeviceListCollector] (an empty list once loaded is reported, a list becomes the
 * blinds of the state).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun DeviceListCollector(viewModel: BlindViewModel): suspend (Any?) -> Unit =
    DeviceListCollector(viewModel, null) as suspend (Any?) -> Unit
