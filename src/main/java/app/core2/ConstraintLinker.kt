package app.core2

import android.content.Context
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.data.source.config.LocalJsonSystemConfigDataSourceFetchSystemConfigTypeReference
import deserializers.JsonMappers
import endpoints.ServerEndpoints
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import logging.AppLogger

/**
 * The system configuration bundled with the app (the config sync's local source, beside the remote fetch of
 * TaggedHolder over FeatureFlagsApi): the JSON file of the selected environment, at the same path the remote
 * configuration has on the static host.
 */
class ConstraintLinker(
    private val context: Context,
    /** The selected environment's endpoints; null in the view-binding form, which reads no configuration. */
    private val environmentConfigProvider: ServerEndpoints?
) {

    /**
     * The view-binding form (RoomSelectionAdapter's room card, R.layout.material_card_selector): the card as [root]
     * and its colour view as [child]; [attachToRoot] and [kind] are the inflating site's flag and binding kind, which
     * the card's holder doesn't read.
     */
    constructor(
        root: android.view.View,
        child: android.view.View,
        @Suppress("UNUSED_PARAMETER") attachToRoot: Boolean,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(root.context, null) {
        this.root = root
        this.child = child
    }

    /** The bound card in the view-binding form; null in the other forms. */
    var root: android.view.View? = null
        private set

    /** The card's colour view in the view-binding form; null in the other forms. */
    var child: android.view.View? = null
        private set

    /**
     * The rooms form (the room screens' rooms source: MoveDeviceToRoomViewModel, RoomDetailViewModel, the add flow
     * and the device set editor read it through observeRooms / createFlow): the hub's rooms in the user's order, as
     * the room order manager publishes them, and the home's devices.
     */
    constructor(
        context: Context,
        environmentConfigProvider: ServerEndpoints,
        rooms: StateFlow<List<RoomDTO>>,
        devices: Flow<List<Device>>,
    ) : this(context, environmentConfigProvider) {
        this.rooms = rooms
        this.devices = devices
    }

    /**
     * The playlist form (PlaylistReassigner's audio repository): the legacy home through which the hub's
     * playlist scenes are read and saved (app/flow2/PlaylistAssignment.kt assigns a remote's playlist).
     */
    constructor(
        context: Context,
        environmentConfigProvider: ServerEndpoints,
        playlistHome: LegacyHomeRepoBridge,
    ) : this(context, environmentConfigProvider) {
        this.playlistHome = playlistHome
    }

    /** The legacy home in the playlist form; null in the other forms. */
    var playlistHome: LegacyHomeRepoBridge? = null
        private set

    /** The hub's rooms in the rooms form; null in the configuration form. */
    var rooms: StateFlow<List<RoomDTO>>? = null
        private set

    /** The home's devices in the rooms form; null in the configuration form. */
    var devices: Flow<List<Device>>? = null
        private set

    /**
     * Each room with the devices in it, as rooms and devices change (the rooms form). With [baseDevicesOnly], the
     * hidden devices (the extra parts of a product, which the app doesn't list) are left out.
     */
    fun createFlow(baseDevicesOnly: Boolean): Flow<List<RoomWithDevices>> {
        val rooms = observeRooms()
        val devices = devices ?: throw IllegalStateException("The configuration form of ConstraintLinker holds no devices")
        return combine(rooms, devices) { roomList, deviceList ->
            roomList.map { room ->
                RoomWithDevices(room, deviceList.filter { it.room?.id == room.id && !(baseDevicesOnly && it.isHidden) })
            }
        }
    }

    /** [createFlow] under the name the room screens read it by. */
    fun observeRoomsWithDevices(baseDevicesOnly: Boolean): Flow<List<RoomWithDevices>> = createFlow(baseDevicesOnly)

    /**
     * The hub's rooms as they change (the rooms form). They follow the hub's home and its events, so there is
     * nothing to fetch again: [forceRefresh] changes nothing. The configuration form holds no rooms.
     */
    fun observeRooms(@Suppress("UNUSED_PARAMETER") forceRefresh: Boolean = false): Flow<List<RoomDTO>> =
        rooms ?: throw IllegalStateException("The configuration form of ConstraintLinker holds no rooms")

    /**
     * Reads and parses the bundled file; a file that is missing or can't be read is logged and answered with a
     * default config, as the remote fetch does.
     */
    fun fetchSystemConfig(): SystemConfigDTO {
        val result = runCatching {
            val path = environmentConfigProvider!!.featureFlagsPath().removePrefix("/")
            context.assets.open(path).use {
                JsonMappers.extraMapper.readValue(it, LocalJsonSystemConfigDataSourceFetchSystemConfigTypeReference())
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.error(error, "Unable to get local System Configs")
        }
        return result.getOrNull() ?: SystemConfigDTO()
    }

    /**
     * The feature-flag sync's name for [fetchSystemConfig].
     */
    fun loadSystemConfig(): SystemConfigDTO = fetchSystemConfig()

    /**
     * [fetchSystemConfig] as a one-value flow, read when the flow is collected.
     */
    fun fetchFlow(): Flow<SystemConfigDTO?> = flow { emit(fetchSystemConfig()) }

    companion object {
        /**
         * The shrunk ConstraintLayout step the shrinker merged into this class's statics (ConstraintAlignmentLambda):
         * links the horizontal edge [from] to [to] (linkTo).
         */
        @JvmStatic
        fun linkVertical(
            from: androidx.constraintlayout.compose.HorizontalAnchorable,
            to: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor,
        ) = from.linkTo(to)
    }
}
