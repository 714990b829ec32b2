/*
 * Forwards one value to the view model according to kind: 0 sets the selection mode from an Int, 1
 * selects a device by String, and any other kind deselects it.
 */
package app.devices.ui

internal class DeviceCallbackLambda(
    private val controller: RemoteConfigViewModel,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(second: Any) {
        when(kind){
            0 -> {
                controller.setSelectionMode(second as Int)
            }

            1 -> {
                controller.setDeviceSelected(second as String, true)
            }

            else -> {
                controller.setDeviceSelected(second as String, false)
            }
        }
    }
}
