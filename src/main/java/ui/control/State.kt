package ui.control

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO

/**
 * Plain value holder; data class equality compares all six fields.
 */
data class State(
    val loading: Boolean,
    val showEdit: Boolean,
    val deviceType: DeviceTypeDTO,
    val groupTitle: String,
    val roomName: String,
    val shouldSave: Boolean
)

/** The control screen's state under the name the device picker's files import it by. */
typealias ScreenState2 = State
