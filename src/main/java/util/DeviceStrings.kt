package util

import android.content.res.Resources
import androidx.annotation.StringRes
import app.ui2.DeviceUiHelpers
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/** Texts about a device family, as the found products list's messages use them (FoundProductsListCallbacks). */
object DeviceStrings {

    /** [formatRes] filled with the name of the family [type] (and its [subType]), as the add flow's subtitles read. */
    @JvmStatic
    fun forDeviceType(resources: Resources, @StringRes formatRes: Int, type: DeviceTypeFamilyDTO, subType: Any?): String =
        DeviceUiHelpers.getFormattedDeviceTypeName(resources, formatRes, type, subType)
}
