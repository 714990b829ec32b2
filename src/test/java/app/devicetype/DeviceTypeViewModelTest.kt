package app.devicetype

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.text.FormattedStringResource

/**
 * The offline device's help rows, picked by the device type or family the help was opened for: a motion sensor
 * gets the sensor rows only, a speaker or blinds their own rows between the common ones, an air purifier its air
 * quality row, a plug its own edit row, anything else just the common rows (edit, add, get help).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceTypeViewModelTest {
    private val common = listOf(R.string.offline_help_item_edit_title, R.string.add_device, R.string.offline_help_feature_help)

    private fun titles(vararg arguments: Pair<String, String>) =
        DeviceTypeViewModel(SavedStateHandle(mapOf(*arguments))).stateFlow.value.items.map { (it.title as FormattedStringResource).resId }

    @Test
    fun theRowsFollowTheDevicesType() {
        assertEquals(
            listOf(R.string.offline_help_sensor_motion_title, R.string.offline_help_sensor_button_title),
            titles("deviceType" to "MOTION_SENSOR", "type" to "speaker"),
        )
        assertEquals(
            common.take(2) + listOf(
                R.string.offline_help_speaker_item_title, R.string.offline_help_speaker_group_title, R.string.offline_help_speaker_pair_title,
            ) + common.last(),
            titles("type" to "speaker"),
        )
        assertEquals(common, titles())

        val blinds = DeviceTypeViewModel(SavedStateHandle())
        blinds.selectFamily(DeviceTypeFamilyDTO.BLINDS)
        assertEquals(
            common.take(2) + listOf(R.string.offline_help_blind_position_title, R.string.offline_help_blind_treatment_title) + common.last(),
            blinds.stateFlow.value.items.map { (it.title as FormattedStringResource).resId },
        )
    }

    @Test
    fun aPlugsEditRowNamesThePlugAndAnAirPurifierAddsItsAirQualityRow() {
        fun rows(type: String) = DeviceTypeViewModel(SavedStateHandle(mapOf("type" to type))).stateFlow.value.items
        assertEquals(R.string.offline_help_smart_plug_subtitle, (rows("outlet").first().subtitle as FormattedStringResource).resId)
        assertEquals(common, rows("outlet").map { (it.title as FormattedStringResource).resId })
        assertEquals(
            common.take(2) + R.string.current_air_quality + common.last(),
            rows("airPurifier").map { (it.title as FormattedStringResource).resId },
        )
    }
}
