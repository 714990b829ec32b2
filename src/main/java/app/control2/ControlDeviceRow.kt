package app.control2

import android.text.SpannableString
import app.device.model.ProductSummary

// Rows never show linked devices, so the last two properties keep their defaults.
data class ControlDeviceRow(
    val title: SpannableString,
    val subtitle: String?,
    val icon: Int,
    val isAllReachable: Boolean,
    val toggleIcon: Int?,
    val toggleSelected: Boolean,
    val toggleState: Int?,
    @JvmField
    val scenesDevice: ProductSummary?,
    val showLinkedDevices: Boolean = false,
    val numberOfLinkedDevices: Int = 0,
)
