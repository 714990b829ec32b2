/*
 * Holds the item list for an offline device help screen and picks it from navigation arguments in
 * a SavedStateHandle. Init reads a device type first, then a family, and otherwise falls back to
 * OTHER. Family lists are built lazily by DeviceTypeItemsBuilder and cached per family, so later
 * selections reuse the same list.
 */
package app.devicetype

import com.selravik.system2.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import help.offline.RenleVelUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ui.list.ListItem
import ui.text.FormattedStringResource

class DeviceTypeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Starts empty; init always replaces it before construction ends.
     */
    private val state = MutableStateFlow(RenleVelUiState(emptyList()))
    val stateFlow = state.asStateFlow()

    /**
     * Keyed by family; every device type other than a motion sensor is stored under OTHER.
     */
    private val itemsByType = HashMap<DeviceTypeFamilyDTO, List<ListItem>>()

    init {
        val type = savedStateHandle.get<String>("type")?.let { DeviceTypeFamilyDTO.from(it) }
        val deviceType = savedStateHandle.get<String>("deviceType")?.let { DeviceTypeDTO.valueOf(it) }

        // A device type argument wins over a family argument when both are set.
        if (deviceType != null) {
            state.update { it.copy(items = when (deviceType) {

                // Motion sensors get the CONTROLLER rows without touching the cache; other device
                // types fill or reuse OTHER with kind 0, whose rows match kind 6.
                DeviceTypeDTO.MOTION_SENSOR -> listOf(
                    ListItem(R.drawable.garden_outdoor_detector, FormattedStringResource(R.string.offline_help_sensor_motion_title), FormattedStringResource(R.string.offline_help_sensor_motion_subtitle)),
                    ListItem(R.drawable.ic_sensor_button, FormattedStringResource(R.string.offline_help_sensor_button_title), FormattedStringResource(R.string.offline_help_sensor_button_subtitle)),
                )

                else -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.OTHER, DeviceTypeItemsBuilder(this, 0))

            }) }
        } else if (type != null) {
            selectFamily(type)
        } else {
            selectFamily(DeviceTypeFamilyDTO.OTHER)
        }
    }

    /**
     * Example: the first LIGHT call runs kind 1, stores three rows under LIGHT and publishes them;
     * a second call publishes the cached list.
     */
    fun selectFamily(type: DeviceTypeFamilyDTO) = state.update { it.copy(items = when (type) {

        DeviceTypeFamilyDTO.LIGHT -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.LIGHT, DeviceTypeItemsBuilder(this, 1))

        DeviceTypeFamilyDTO.OUTLET -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.OUTLET, DeviceTypeItemsBuilder(this, 2))

        DeviceTypeFamilyDTO.CONTROLLER -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.CONTROLLER, DeviceTypeItemsBuilder(this, 3))

        DeviceTypeFamilyDTO.AIR_PURIFIER -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.AIR_PURIFIER, DeviceTypeItemsBuilder(this, 4))

        DeviceTypeFamilyDTO.SPEAKER -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.SPEAKER, DeviceTypeItemsBuilder(this, 5))

        // Seven falls through to the builder's fallback branch.
        DeviceTypeFamilyDTO.BLINDS -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.BLINDS, DeviceTypeItemsBuilder(this, 7))

        else -> itemsByType.computeIfAbsent(DeviceTypeFamilyDTO.OTHER, DeviceTypeItemsBuilder(this, 6))
    }) }

    companion object {

        fun createHelpItem() = ListItem(R.drawable.ic_help, FormattedStringResource(R.string.offline_help_feature_help), FormattedStringResource(R.string.offline_help_contact_support))

        fun createDeviceItem() = ListItem(R.drawable.ic_device_icon, FormattedStringResource(R.string.offline_help_item_edit_title), FormattedStringResource(R.string.offline_help_item_edit_subtitle))

        fun createAddItem() = ListItem(R.drawable.ic_add, FormattedStringResource(R.string.add_device), FormattedStringResource(R.string.offline_help_add_subtitle))
    }
}
