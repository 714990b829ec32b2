package app.dashboard.ui

import app.scenes4.DeviceSelectionViewModel

/**
 * Kind 0 expects an Int filter index. Every other kind expects a String device id and always
 * passes false to setDeviceSelected.
 */
class SelectionCallback(@JvmField val viewModel: DeviceSelectionViewModel, @JvmField val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                viewModel.setBlindLevel(value as Int)
            }
            1 -> {
                viewModel.setDeviceSelected(value as String, false)
            }
            2 -> {
                viewModel.setDeviceSelected(value as String, false)
            }
            else -> {
                viewModel.setDeviceSelected(value as String, false)
            }
        }
    }
}
