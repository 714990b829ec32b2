/*
 * Backs the room reorder list with a public mutable list of Container entries. Each type-3 entry's
 * RoomDTO is bound to a card, and pressing the card's drag handle asks the shared ItemTouchHelper
 * to start dragging that row. Other classes edit containers directly, so they must send the
 * matching notify call themselves.
 */
package app.home4

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui2.IconUtils
import app.ui2.IconUtils2
import colors.RoomColors
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.Container
import databinding.ReorderRoomItemBinding

class ContainerAdapter : RecyclerView.Adapter<AudioGroupItemViewHolder>() {
    /**
     * Read only inside the drag lambda, so it may be assigned after view holders exist but must be
     * set before any handle is touched.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    val containers = mutableListOf<Container>()

    override fun getItemCount(): Int = containers.size
    override fun getItemViewType(position: Int): Int = containers[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioGroupItemViewHolder =
      when (viewType) {
        // Only view type 3 has a layout, so any other type in containers makes creation throw.
        3 -> {
          AudioGroupItemViewHolder(
            parent.context,
            { viewHolder -> itemTouchHelper.startDrag(viewHolder) },
            ReorderRoomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          )
        }

        else -> throw IllegalArgumentException("Unexpected view type: $viewType")
      }

    override fun onBindViewHolder(vh: AudioGroupItemViewHolder, position: Int) {
      // An entry with null data binds nothing, and non-null data must be a RoomDTO or the cast
      // throws.
      containers[position].data?.let { data ->
        val room = data as RoomDTO
        val color = RoomColors.colorFor(vh.context, room)
        val binding = vh.cardItemBinding
        // Colour and name are written only when they differ from what the recycled card already
        // shows.
        binding.roomCard.takeIf { it.cardBackgroundColor.defaultColor != color }
          ?.setCardBackgroundColor(color)
        binding.roomIcon.setImageResource(IconUtils.getIconResId(IconUtils2.parseIcon(room.icon)))
        binding.roomIcon.visibility = View.VISIBLE
        val name = room.name
        binding.roomName.takeIf { it.text != name }?.text = name
        // Touching the handle starts dragging the row
        binding.dragHandle.setOnTouchListener { _, event ->
          if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            vh.onStartDrag(vh)
          }
          // Returning false leaves the event unconsumed, and only ACTION_DOWN starts the drag.
          false
        }
      }
    }
}
