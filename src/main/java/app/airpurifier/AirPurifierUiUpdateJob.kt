/*
 * Maps a scene emission onto the purifier screen state. Only UserScene changes anything: it picks
 * the relevant air purifiers and rebuilds the title, room, pictures, count, motor level and fan
 * mode from them in one copy of the old state.
 */
package app.airpurifier

import app.device.DeviceHelper
import app.device.model.AirPurifier
import app.device.model.DeviceCount
import ui.text.DynamicString
import ui.text.FormattedStringResource
import app.ui.compose5.averageValue
import app.ui.compose5.resolveMotorState
import com.selravik.system2.domain.model.autogen.ProductPicture
import kotlinx.coroutines.flow.update
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

internal suspend fun AirPurifierViewModel.updateUi(state: DataState) {
    when (state) {
        is UserScene -> {
            val devices = state.devices.filterIsInstance<AirPurifier>()
                .filter {
                    // With no id, every air purifier in the scene is kept. With an id, only the
                    // matching one is kept, which may leave the list empty.
                    airPurifierId == null || it.id == airPurifierId
                }

            uiState.update { oldState ->
                val productPictures = DeviceHelper.pickProductPictures(devices)
                oldState.copy(
                    showEdit = true,
                    groupTitle = if (devices.size == 1) {
                        DynamicString(devices.firstOrNull()?.name ?: "")
                    } else {
                        FormattedStringResource(emptyArray<Any>(), 2132019935)
                    },
                    roomName = devices.distinctBy { it.room?.name }.singleOrNull()?.room?.name ?: "",
                    primaryProductPicture = productPictures.primary
                        ?: ProductPicture.Led1536g5e12na,
                    secondaryProductPicture = productPictures.secondary
                        ?: ProductPicture.Led1536g5e12na,
                    tertiaryProductPicture = productPictures.tertiary
                        ?: ProductPicture.Led1536g5e12na,
                    deviceCount = DeviceCount(devices.size, 0, 0),
                    motorLevel = averageValue(devices),
                    fanMode = resolveMotorState(ArrayList(devices)),
                    loading = false,
                )
            }
        }

        is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> Unit
    }
}
