/*
 * Adapts DeviceSelectionViewModel calls to a one-argument function picked by kind. Kind 0 selects
 * a floor from an Int, and every other kind marks the String-identified device as not selected.
 */
package app.scenes.wakeup

import app.devices.selection.DeviceSelectionViewModel

class DeviceActionCallback(private val viewModel: DeviceSelectionViewModel,
                           private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.selectFloor(p1 as Int)
            1 -> viewModel.setDeviceSelected(p1 as String, false)
            2 -> viewModel.setDeviceSelected(p1 as String, false)
            else -> viewModel.setDeviceSelected(p1 as String, false)
        }
    }
}
