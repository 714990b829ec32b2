package ui

import android.content.res.Resources
import androidx.annotation.StringRes
import app.ui2.DeviceUiHelpers
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/** The device family's name for one device, or for a device set ([DeviceUiHelpers.getDeviceTypeName]). */
fun getDeviceTypeName(resources: Resources, type: DeviceTypeFamilyDTO, isDeviceSet: Boolean): String =
    DeviceUiHelpers.getDeviceTypeName(resources, type, isDeviceSet)

/** [formatRes] filled with the device family's name ([DeviceUiHelpers.getFormattedDeviceTypeName]). */
fun getFormattedDeviceTypeName(resources: Resources, @StringRes formatRes: Int, type: DeviceTypeFamilyDTO, subType: Any?): String =
    DeviceUiHelpers.getFormattedDeviceTypeName(resources, formatRes, type, subType)
