/*
 * Turns a scene data result into the outlet screen state. Only a UserScene changes anything; the
 * other listed scene types are ignored. The new state is built from the scene's outlets and
 * written with compareAndSet in a loop, so if the state changes between the read and the write,
 * the loop rebuilds from the fresh value.
 */
package app.outlet

import app.device.DeviceHelper
import app.device.model.DeviceCount
import app.device.model.Outlet
import ui.text.DynamicString
import ui.text.FormattedStringResource
import com.selravik.system2.domain.model.autogen.ProductPicture
import scene.DataState as InputSyntax
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

internal class OutletStateUpdater(
    private val viewModel: OutletViewModel
) {

    suspend fun update(result: InputSyntax) {
        val state = viewModel.state
        when (result) {
            is UserScene -> {
                val devices = result.devices
                // With an outletId, keeps only the outlets whose id matches it; without one, keeps
                // every Outlet in the scene.
                val outlets = if (viewModel.outletId != null) devices.filterIsInstance<Outlet>()
                    .filter { it.id == viewModel.outletId } else devices.filterIsInstance<Outlet>()

                while (true) {
                    val old = state.value
                    val pictures = DeviceHelper.pickProductPictures(outlets)
                    val new = old.copy(
                        showEdit = true,
                        onOff = outlets.hasEnabledAndActive(),
                        groupTitle = if (outlets.size == 1) {
                            DynamicString(outlets.firstOrNull()?.name ?: "")
                        } else {
                            FormattedStringResource(arrayOf<Any>(), 2132019944)
                        },
                        roomName = outlets.map { it.room?.name }.distinct().singleOrNull() ?: "",
                        primaryProductPicture = pictures.primary ?: ProductPicture.E1603,
                        secondaryProductPicture = pictures.secondary
                            ?: ProductPicture.E1603,
                        tertiaryProductPicture = pictures.tertiary
                            ?: ProductPicture.E1603,
                        deviceIcon = old.deviceIcon,
                        outlets = outlets, deviceCount = DeviceCount(outlets.size, 0, 0)
                    )
                    // If another write changed the state after old was read, this fails and the
                    // loop recomputes from the new value.
                    if (state.compareAndSet(old, new)) break
                }
            }
            is OpenAndCloseSensorScene, is WakeupScene, is WaterLeakSensorScene -> Unit
        }
    }
}
