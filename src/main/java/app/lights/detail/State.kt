/*
 * Holds the immutable state of the light detail screen, and new states are made with copy. The
 * defaults describe a loading screen with no outlets, no metering, zero device counts and a hidden
 * dialog.
 */
package app.lights.detail

import app.device.model.DeviceCount
import app.device.model.Outlet
import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import ui.text.Empty
import ui.text.GroupTitle

data class State(
    val loading: Boolean = true,
    val showEdit: Boolean = false,
    val showSave: Boolean = false,
    val onOff: Boolean = false,
    val requiresOta: Boolean = false,
    val groupTitle: GroupTitle = Empty,
    val roomName: String = "",
    val outlets: List<Outlet> = emptyList(),
    val primaryProductPicture: ProductPicture = ProductPicture.Led1924g9na,
    val secondaryProductPicture: ProductPicture = ProductPicture.Led1924g9na,
    val tertiaryProductPicture: ProductPicture = ProductPicture.Led1924g9na,
    val deviceIcon: CustomIcon2 = ProductIcon.ControlOutlet,
    val deviceCount: DeviceCount = DeviceCount(0, 0, 0),
    val metering: MeteringData? = null,
    val dialogState: OutletDialog = Hidden,
    val reachable: Boolean = false
)
