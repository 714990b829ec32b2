package app.rooms.state

import android.text.SpannableString
import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * Defaults describe the state before a room loads: no room, no devices, and null texts and icons.
 */
data class RoomUiState(
    val isLoading: Boolean = false,
    val room: RoomDTO? = null,
    val devices: List<Any> = emptyList(),
    @JvmField val expandedGroups: Set<Any> = emptySet(),
    val particles25Text: SpannableString? = null,
    val co2Text: SpannableString? = null,
    val temperatureText: String? = null,
    val humidityText: String? = null,
    val temperatureIconResource: Int? = null,
    val humidityIconResource: Int? = null,

    val canTransferInDevices: Boolean = false
) {
    /**
     * The compiled callers' defaults form (DevicesViewModel2's first state, `RoomUiState(true, null, null, 2046)`):
     * [isLoading], [room] and [devices] as given unless their bit in [defaults] (1, 2, 4) is set, every other
     * property at its default.
     */
    constructor(isLoading: Boolean, room: RoomDTO?, devices: List<Any>?, defaults: Int) : this(
        isLoading = if (defaults and 1 != 0) false else isLoading,
        room = if (defaults and 2 != 0) null else room,
        devices = if (defaults and 4 != 0) emptyList() else devices.orEmpty(),
    )
}
