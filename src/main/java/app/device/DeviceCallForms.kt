package app.device

import app.device.model.FormattedValue
import app.ui2.IconUtils
import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.capabilities.ModifiableBlindLevel

// Members under the call forms the device helpers read them by (MDnsParser, DeviceIconResolver, DeviceStateHelper).

/** The drawable of the product icon [icon] (IconUtils.getIconResId). */
internal fun IconUtils.Companion.getIconRes(icon: ProductIcon): Int = IconUtils.getIconResId(icon)

/** The blind's state (its blindsState). */
internal fun ModifiableBlindLevel.getBlindsState(): BlindsStateDTO = blindsState

/** The value as its pattern writes it (format). */
internal fun FormattedValue.formatted(): String = format()

/** The device's blinds state before its last change (its previousBlindsState). */
internal fun com.selravik.system2.legacy_core.model.Device.getPreviousBlindsState(): BlindsStateDTO? = previousBlindsState
