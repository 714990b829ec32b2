@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.roomdevices.RoomWithDevices
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import icons.IconToken

/**
 * RoomDeviceSelection.kt's functions as Kotlin callers reach them (`RoomDeviceSelectionKt.x`, the
 * file's JVM class name); a typealias makes no class, so the two do not clash.
 */
typealias RoomDeviceSelectionKt = RoomDeviceSelectionCalls

object RoomDeviceSelectionCalls {
    /** The product icon a device's [iconToken] stands for, or null (then the type's default icon is used). */
    @JvmStatic
    fun productIconFor(iconToken: IconToken?): ProductIcon? = iconToken?.toProductIcon()

    /**
     * [roomSelectionList] in the compiled form the remote's device selection (onboarding
     * DeviceSelectionContent) calls: [onAllSelected] gets a room and its new checked value,
     * [onRoomExpansionClicked] a room id (its devices fold in or out), [onDeviceSelected] a device
     * id and its new checked value. Bits 1 and 2 of [defaults] leave [mode] and [expandAll] at
     * their defaults.
     */
    @JvmStatic
    fun roomSelectionList(
        modifier: Modifier?,
        mode: MultipleSelectGroupHeaderOfflineMode?,
        expandAll: Boolean,
        rooms: List<RoomWithDevices>,
        expandedRooms: Set<String>,
        selectedDevices: Set<String>,
        isEnabled: Boolean,
        onAllSelected: (Any?, Any?) -> Unit,
        onRoomExpansionClicked: (String) -> Unit,
        onDeviceSelected: (Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        roomSelectionList(
            modifier = modifier ?: Modifier,
            mode = if (defaults and 2 != 0 || mode == null) MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY else mode,
            expandAll = if (defaults and 4 != 0) true else expandAll,
            rooms = rooms,
            expandedRooms = expandedRooms,
            selectedDevices = selectedDevices,
            isEnabled = isEnabled,
            onRoomExpansionClicked = { id, _ -> onRoomExpansionClicked(id) },
            onDeviceSelected = { device -> onDeviceSelected(device.id, device.id !in selectedDevices) },
            onAllSelected = { room, checked -> onAllSelected(room, checked) },
        )
    }
}
