/*
 * Shows one card per visible room, with the room's devices listed inside the card when it is
 * expanded. setRoomList copies the rooms into roomList and allItems and rebuilds visibleRooms.
 * setAllItems groups devices by room id into devicesByRoom. onBindViewHolder reads expandedRooms,
 * devicesByRoom, selectedDeviceIds and currentRoom, and hands each device row to
 * DeviceRoomViewHolder.bind. Neither set method notifies the RecyclerView, so callers must send
 * the change notification after updating data.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.device.DeviceHelper
import app.navigation.args.DeviceIconMapper
import app.devices.edit.MoveDeviceToRoomCallback
import app.ui2.IconUtils
import app.ui2.IconUtils2
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.databinding.DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding
import com.selravik.system2.legacy_core.model.Device
import android.widget.LinearLayout

/**
 * Adapter listing rooms together with their devices for selection.
 */
class RoomDeviceSelectAdapter(val context: Context, selectedDeviceSetId: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Whether multiple selection is allowed */
    val multiSelect = true

    /** Callback for move device operations */
    @JvmField
    var listener: MoveDeviceToRoomCallback? = null

    val selectionTracker: DeviceHelper = DeviceHelper(false, 21)

    /** The currently selected device set ID */
    val selectedDeviceSetId = selectedDeviceSetId

    /**
     * Holds its own copy of the rooms last passed to setRoomList, apart from the visible list.
     */
    var allItems: ArrayList<RoomDTO?> = ArrayList()

    /** Rooms copied into the visible list by [resetVisibleRooms] */
    var roomList: ArrayList<RoomDTO?> = ArrayList()

    /** Map of expanded room states */
    @JvmField
    val expandedRooms: LinkedHashMap<String?, Boolean?> = LinkedHashMap()

    /** Map of devices grouped by room ID */
    @JvmField
    val devicesByRoom: LinkedHashMap<String?, MutableMap<String?, Device>?> = LinkedHashMap()

    /** Set of currently selected device IDs */
    @JvmField
    val selectedDeviceIds: LinkedHashSet<String?> = LinkedHashSet()

    /** Currently selected room, if any */
    @JvmField
    var currentRoom: RoomDTO? = null

    /** Current display mode */
    @JvmField
    val mode = 4

    /** List of visible rooms for display */
    val visibleRooms: ArrayList<RoomDTO?> = ArrayList()

    /**
     * Replaces the visible rooms with the contents of [roomList].
     */
    fun resetVisibleRooms() {
        // visibleRooms is a separate list, so later changes to roomList alone do not change the
        // rows until this runs again.
        visibleRooms.clear()
        for (room in roomList) {
            visibleRooms.add(room)
        }
    }

    /**
     * The move-to-room screen's devices (MoveDeviceToRoomStateHandler): regrouped by room id into
     * [devicesByRoom], keyed by device id, replacing the previous grouping.
     */
    fun setAllItems(devices: MutableList<Device>) {
        devicesByRoom.clear()
        for (device in devices) {
            // Devices with no room share the null key. A later device with an id already present
            // replaces the earlier one but keeps its place in the LinkedHashMap order.
            devicesByRoom.getOrPut(device.room?.id) { LinkedHashMap() }!![device.id] = device
        }
    }

    /**
     * The move-to-room screen's rooms: they become [roomList] and, through [resetVisibleRooms],
     * the visible rows. The caller sends the change notification.
     */
    fun setRoomList(rooms: MutableList<RoomDTO>) {
        // Both lists are fresh copies, so later changes to the caller's list do not reach the
        // adapter.
        roomList = ArrayList(rooms)
        allItems = ArrayList(rooms)
        resetVisibleRooms()
    }

    /**
     * Creates view holder for room items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The card is inflated against the parent but not attached; RecyclerView attaches it.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: RoomItemBinding = RoomItemBinding.inflate(inflater, parent, false)
        return DeviceRoomViewHolder(this, binding)
    }

    /**
     * Binds data to view holder.
     *
     * @param holder View holder
     * @param position Position in adapter
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val roomHolder = holder as DeviceRoomViewHolder
        // The cast throws if the list holds null at this position.
        val room = visibleRooms.get(position) as RoomDTO

        val roomColor = DeviceIconMapper.roomColor(context, room)

        // A room absent from expandedRooms is drawn collapsed with the plain tint. A room present,
        // even with false, gets the active tint, and its arrow rotation, content, divider and
        // margins follow the flag.
        val isExpanded = expandedRooms.get(room.id)
        if (isExpanded != null) {
            val expanded: Boolean = isExpanded
            roomHolder.binding.expandButton.rotation =
                if (expanded) -90f else 90f

            val tint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.room_expand_tint_active))
            roomHolder.binding.expandButton.backgroundTintList = tint
            roomHolder.binding.devicesContainer.visibility =
                if (expanded) View.VISIBLE else View.GONE
            roomHolder.binding.header.setBackgroundColor(roomColor)
            roomHolder.binding.divider.visibility =
                if (expanded) View.VISIBLE else View.GONE
            // Expanded cards get the fifty_eight dimension as top and bottom margin; collapsed
            // cards get the twenty one.
            roomHolder.applyVerticalMargins(roomHolder.binding.fullCard, expanded)
        } else {
            roomHolder.binding.expandButton.rotation = 90f
            val tint: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.room_expand_tint))
            roomHolder.binding.expandButton.backgroundTintList = tint
            roomHolder.binding.header.setBackgroundColor(roomColor)
            roomHolder.binding.devicesContainer.visibility = View.GONE
            roomHolder.binding.divider.visibility = View.GONE
            roomHolder.applyVerticalMargins(roomHolder.binding.fullCard, false)
        }

        roomHolder.binding.nameText.text = room.name

        val iconRes: Int = IconUtils.getIconResId(IconUtils2.parseRoomIcon(room.icon))
        roomHolder.binding.iconView.setImageResource(iconRes)
        roomHolder.binding.fullCard.setStrokeColor(roomColor)
        roomHolder.binding.divider.setBackgroundColor(roomColor)

        val devices = devicesByRoom.get(room.id)
        // A room with no device map, or an empty one, hides the expand button as INVISIBLE, which
        // keeps its space in the header.
        val hasDevices = devices != null && !devices.values.isEmpty()
        roomHolder.binding.expandButton.visibility =
            if (hasDevices) View.VISIBLE else View.INVISIBLE

        val clickListener: View.OnClickListener = ItemClickListener(this, room, roomHolder, 0)
        roomHolder.binding.optionsButton.setOnClickListener(clickListener)

        // Device rows are filled only for expanded rooms. A collapsed card keeps its old rows, but
        // its container is hidden.
        val expandedState = expandedRooms.get(room.id)
        if (expandedState == true) {
            val container = roomHolder.binding.devicesContainer
            // All existing rows are hidden first. For example, a reused card with 5 rows showing a
            // room with 3 devices shows rows 0 to 2 and leaves rows 3 and 4 GONE.
            for (i in 0..<container.getChildCount()) {
                container.getChildAt(i).visibility = View.GONE
            }
            if (devices != null) {
                // currentIdx is each device's row index in map order, passed to bind so that row 0
                // hides its divider.
                val deviceIdx = intArrayOf(0)
                for (d in devices.values) {
                    val currentIdx = deviceIdx[0]
                    deviceIdx[0] = deviceIdx[0] + 1
                    // A new row is inflated only when the card has no child at this index. Its
                    // binding is stored as the view tag, for reuse by the branch below.
                    if (currentIdx >= container.getChildCount()) {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.device_item, container, false) as LinearLayout
                        val deviceBinding: DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding =
                            DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding.bind(view)
                        roomHolder.bind(d, currentIdx, deviceBinding)
                        view.tag = deviceBinding
                        container.addView(view)
                    } else {
                        // Reused rows depend on the tag that was set when they were inflated.
                        val existingView = container.getChildAt(currentIdx)
                        existingView.visibility = View.VISIBLE
                        val existingBinding =
                            existingView.tag as DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding
                        roomHolder.bind(d, currentIdx, existingBinding)
                    }
                }
            }
        }

        val roomClickListener: View.OnClickListener =
            ViewClickListener(2, roomHolder, room)
        roomHolder.binding.header.setOnClickListener(roomClickListener)

        // The listener captures the position at bind time, together with the holder and the room.
        val toggleListener: View.OnClickListener =
            RoomToggleClickListener(roomHolder, room, position)
        roomHolder.binding.expandButton.setOnClickListener(toggleListener)

        // In modes 1 and 2 the options button is INVISIBLE, keeping its space. Mode 3 shows a
        // three-state checkbox and mode 4 a radio.
        when (mode) {
            1, 2 -> roomHolder.binding.optionsButton.visibility = View.INVISIBLE
            3 -> {
                if (devices != null) {
                    // Counts the selected ids that belong to this room. For example, with 4
                    // devices: 0 selected shows unchecked, 2 shows partial, and 4 shows checked.
                    // Rooms with no device map keep whatever image the button had.
                    val selectedIds: MutableList<String?> = ArrayList()
                    for (id in selectedDeviceIds) {
                        val deviceIds: MutableList<String?> = ArrayList()
                        for (d in devices.values) {
                            deviceIds.add(d.id)
                        }
                        if (deviceIds.contains(id)) {
                            selectedIds.add(id)
                        }
                    }
                    if (selectedIds.isEmpty()) {
                        roomHolder.binding.optionsButton.setImageResource(R.drawable.ic_checkbox_unchecked)
                    } else if (selectedIds.size == devices.values.size) {
                        roomHolder.binding.optionsButton.setImageResource(R.drawable.ic_checkbox_checked)
                    } else {
                        roomHolder.binding.optionsButton.setImageResource(R.drawable.ic_checkbox_partial)
                    }
                }
            }

            // The radio is checked when currentRoom equals this room by RoomDTO equality.
            4 -> roomHolder.binding.optionsButton.setImageResource(
                if (this.currentRoom == room) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked
            )
        }
    }

    /**
     * Gets the number of items in the adapter.
     *
     * @return Number of room items
     */
    override fun getItemCount(): Int = visibleRooms.size
}
