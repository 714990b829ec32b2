package components

import android.content.res.Resources
import androidx.annotation.StringRes
import app.ui2.DeviceUiHelpers
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/** [formatRes] filled with the device family's name for one device ([DeviceUiHelpers.getFormattedDeviceTypeName]). */
fun getDeviceTypeName(resources: Resources, @StringRes formatRes: Int, type: DeviceTypeFamilyDTO, subType: Any?): String =
    DeviceUiHelpers.getFormattedDeviceTypeName(resources, formatRes, type, subType)
