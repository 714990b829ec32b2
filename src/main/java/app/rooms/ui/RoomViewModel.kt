/*
 * Holds the move-devices screen state. Helpers write through uiState, and the UI reads the
 * read-only uiStateFlow. On creation it reads roomId and devicesId from saved state, parses the
 * device ids and starts RoomDataLoader. DeviceListLoader later reads selectedDeviceIds, devices
 * and the chosen destination to run the move.
 */
package app.rooms.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.core2.ConstraintLinker
import app.device.flow.RoomItemsSource
import app.rooms.state.MoveDevicesToRoomUiState
import app.ui2.launchInLifecycle
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class RoomViewModel(
    savedStateHandle: SavedStateHandle,
    public val repository: ConstraintLinker,
    public val groupUseCase: RoomItemsSource,
) : ViewModel() {
    /**
     * The helper classes change this flow only through update with copy, so concurrent writers do
     * not lose each other's fields.
     */
    public val uiState: MutableStateFlow<MoveDevicesToRoomUiState> =
        MutableStateFlow(
            MoveDevicesToRoomUiState(true, "", null, emptyList(), emptyList(), ResourceStatus.UnExecuted())
        )
    public val uiStateFlow: StateFlow<MoveDevicesToRoomUiState> = uiState.asStateFlow()

    /**
     * DeviceListLoader filters devices by these ids; it stays empty when devicesId is missing or
     * malformed.
     */
    public var selectedDeviceIds: List<String> = emptyList()
    @JvmField
    public var devices: List<Device> = emptyList()

    init {
        val roomId: String? = savedStateHandle["roomId"]
        // Example: "[a, b]" gives [a, b]; "[]", "a,b" without brackets, or a missing value gives
        // an empty list; "[a,,b]" keeps an empty id between the two.
        val devicesId: String? = savedStateHandle["devicesId"]

        // devicesId arrives as a bracketed, comma-separated list: "[id1, id2]".
        selectedDeviceIds = devicesId
            ?.takeIf { it.startsWith("[") && it.endsWith("]") }
            ?.substring(1, devicesId.length - 1)
            ?.takeIf { it.isNotBlank() }
            ?.split(",")
            ?.map { it.trim() }
            ?: emptyList()

        // The ids are parsed before this launch, so any later step reading selectedDeviceIds sees
        // the parsed list.
        launchInLifecycle {
            RoomDataLoader(this@RoomViewModel, roomId).load()
        }
    }
}
