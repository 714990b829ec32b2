/*
 * Shows a set of rooms as cards, sorted with RoomIdComparator, and tints each card's room_color
 * view with that room's color. updateRooms replaces the list and sends the matching change notice.
 * onCreateViewHolder inflates a card and wraps it in a MaterialCardHolder, and onBindViewHolder
 * sets each card's selected state from the holder's viewModel.selectAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.recycler

import app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ConstraintLinker
import app.navigation.args.DeviceIconMapper
import app.ui2.NavHelpers
import com.google.android.material.card.MaterialCardView
import com.selravik.system2.data.model.dto.room.RoomDTO

class RoomSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rooms = ArrayList<RoomDTO>()
    var selectAll = false

    /**
     * Equality check on room id and on the selection flag
     * The rooms are only replaced when either differs
     * **/
    fun updateRooms(
        newRooms: Set<RoomDTO>,
        isLevelChecked: Boolean
    ) {
        // Ids are compared in both directions plus by count. For example, current [1, 2] against
        // new {2, 1} counts as unchanged, so only a different isLevelChecked forces a reload.
        val newIds = newRooms.map { it.id }
        val currentIds = rooms.map { it.id }
        val containsAllOld = newIds.containsAll(currentIds)
        val containsAllNew = currentIds.containsAll(newIds)
        val sizeEquals = currentIds.size == newIds.size

        // Rooms with the same ids but changed fields, such as a new color, do not pass this check,
        // so cards keep their old binding.
        if (containsAllOld && containsAllNew && sizeEquals && selectAll == isLevelChecked) return
        rooms.clear()
        rooms.addAll(newRooms.sortedWith(RoomIdComparator()))
        selectAll = isLevelChecked
        // With an equal count, the existing rows rebind in place. A count change needs a full
        // refresh because the item count itself moved.
        if (sizeEquals) notifyItemRangeChanged(0, newRooms.size) else notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns a MaterialCardHolder.
        val cardHolder = holder as MaterialCardHolder
        val room = rooms[position]
        with(cardHolder.binding) {
            (child as View).isSelected = cardHolder.viewModel.selectAll
            // Set background color defined for room
            val color = DeviceIconMapper.roomColor((root as MaterialCardView).context, room)
            (child as View).setBackgroundColor(color)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val cellHolder = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.material_card_selector, parent, false)
        val card = cellHolder as MaterialCardView
        // A layout without room_color fails here, at inflation and with the resource name in the
        // message, not later during bind.
        val colorView = NavHelpers.findChildViewById(R.id.room_color, cellHolder)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(cellHolder.resources.getResourceName(R.id.room_color))
            )
        val cellBinding = ConstraintLinker(card, colorView, false, 29)
        return MaterialCardHolder(this, cellBinding)
    }
}
