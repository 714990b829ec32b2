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
    companion object {
        /**
         * The lowered copy RoomFavoriteUpdater.java calls: the state, every field in order, then a mask whose bit i set keeps
         * the state's field i (as the compiled copy does).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: RoomUiState, isLoading: Boolean, room: RoomDTO?, devices: List<Any>?, expandedGroups: Set<Any>?, particles25Text: SpannableString?, co2Text: SpannableString?, temperatureText: String?, humidityText: String?, temperatureIconResource: Int?, humidityIconResource: Int?, canTransferInDevices: Boolean, mask: Int): RoomUiState = state.copy(
            isLoading = if ((mask and 1) != 0) state.isLoading else isLoading,
            room = if ((mask and 2) != 0) state.room else room,
            devices = if ((mask and 4) != 0) state.devices else devices as List<Any>,
            expandedGroups = if ((mask and 8) != 0) state.expandedGroups else expandedGroups as Set<Any>,
            particles25Text = if ((mask and 16) != 0) state.particles25Text else particles25Text,
            co2Text = if ((mask and 32) != 0) state.co2Text else co2Text,
            temperatureText = if ((mask and 64) != 0) state.temperatureText else temperatureText,
            humidityText = if ((mask and 128) != 0) state.humidityText else humidityText,
            temperatureIconResource = if ((mask and 256) != 0) state.temperatureIconResource else temperatureIconResource,
            humidityIconResource = if ((mask and 512) != 0) state.humidityIconResource else humidityIconResource,
            canTransferInDevices = if ((mask and 1024) != 0) state.canTransferInDevices else canTransferInDevices,
        )
    }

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
