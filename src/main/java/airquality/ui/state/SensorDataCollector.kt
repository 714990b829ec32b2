package airquality.ui.state

/**
 * The air quality screen's handler of each sensor value, under the name its loader collects with:
 * the compiled [DeviceStateLambda] (no sensor shows the empty state, a sensor rebuilds the state).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SensorDataCollector(viewModel: SensorDetailViewModel): suspend (Any?) -> Unit =
    DeviceStateLambda(viewModel, null) as suspend (Any?) -> Unit
