/*
 * Turns a device type family into the rows of an offline help list, picking a fixed row set by the
 * integer kind given at construction. DeviceTypeViewModel makes one builder per family and passes
 * it to its cache's computeIfAbsent, so each builder runs at most once per cached key. Shared rows
 * come from the view model's companion factories; family-specific rows pair an icon with title and
 * subtitle string resources.
 */
package app.devicetype

import com.selravik.system2.R
import app.devicetype.DeviceTypeViewModel.Companion.createAddItem
import app.devicetype.DeviceTypeViewModel.Companion.createDeviceItem
import app.devicetype.DeviceTypeViewModel.Companion.createHelpItem
import app.navigation.args.DeviceIconMapper
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import ui.list.ListItem
import ui.text.FormattedStringResource

/**
 * Acts as a plain function so it fits where a family-to-list mapping is expected; the rows depend
 * only on kind, not on the family argument.
 */
class DeviceTypeItemsBuilder(private val viewModel: DeviceTypeViewModel, private val kind: Int) : (DeviceTypeFamilyDTO) -> List<ListItem> {

    override fun invoke(value: DeviceTypeFamilyDTO) = when (kind) {
        // Kinds 0, 1 and 6 yield the same three rows: edit device, add device, help.
        0 -> listOf(
                createDeviceItem(),
                createAddItem(),
                createHelpItem(),
        )

        1 -> listOf(
                createDeviceItem(),
                createAddItem(),
                createHelpItem(),
        )

        // Keeps the generic edit title but pairs it with a smart plug subtitle in place of the
        // generic edit row.
        2 -> listOf(
                ListItem(R.drawable.ic_device_icon, FormattedStringResource(R.string.offline_help_item_edit_title), FormattedStringResource(R.string.offline_help_smart_plug_subtitle)),
                createAddItem(),
                createHelpItem(),
        )

        // The only set with no add or help row; the view model builds these same two rows directly
        // for a motion sensor device type.
        3 -> listOf(
                ListItem(R.drawable.garden_outdoor_detector, FormattedStringResource(R.string.offline_help_sensor_motion_title), FormattedStringResource(R.string.offline_help_sensor_motion_subtitle)),
                ListItem(R.drawable.ic_sensor_button, FormattedStringResource(R.string.offline_help_sensor_button_title), FormattedStringResource(R.string.offline_help_sensor_button_subtitle)),
        )

        4 -> listOf(
                createDeviceItem(),
                createAddItem(),
                ListItem(DeviceIconMapper.iconFor(DeviceTypeFamilyDTO.AIR_PURIFIER), FormattedStringResource(R.string.current_air_quality), FormattedStringResource(R.string.offline_help_air_subtitle)),
                createHelpItem(),
        )

        5 -> {
            // One icon lookup is shared by all three speaker rows.
            val speakerIcon = DeviceIconMapper.iconFor(DeviceTypeFamilyDTO.SPEAKER)
            listOf(
                    createDeviceItem(),
                    createAddItem(),
                    ListItem(speakerIcon, FormattedStringResource(R.string.offline_help_speaker_item_title), FormattedStringResource(R.string.offline_help_speaker_item_subtitle)),
                    ListItem(speakerIcon, FormattedStringResource(R.string.offline_help_speaker_group_title), FormattedStringResource(R.string.offline_help_speaker_group_subtitle)),
                    ListItem(speakerIcon, FormattedStringResource(R.string.offline_help_speaker_pair_title), FormattedStringResource(R.string.offline_help_speaker_pair_subtitle)),
                    createHelpItem(),
            )
        }

        6 -> listOf(
                createDeviceItem(),
                createAddItem(),
                createHelpItem(),
        )

        else -> {
            // Kind 7 and any unmatched value land here, so an unexpected kind shows the blinds
            // rows rather than failing.
            val blindsIcon = DeviceIconMapper.iconFor(DeviceTypeFamilyDTO.BLINDS)
            listOf(
                    createDeviceItem(),
                    createAddItem(),
                    ListItem(blindsIcon, FormattedStringResource(R.string.offline_help_blind_position_title), FormattedStringResource(R.string.offline_help_blind_position_subtitle)),
                    ListItem(blindsIcon, FormattedStringResource(R.string.offline_help_blind_treatment_title), FormattedStringResource(R.string.offline_help_blind_treatment_subtitle)),
                    createHelpItem(),
            )
        }
    }
}
