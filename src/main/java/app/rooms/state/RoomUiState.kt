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
)
