package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of one row of the room reordering list (R.layout.reorder_room_item): the room's card,
 * its icon and name, and the drag handle. root is the row's LinearLayoutCompat.
 */
class ReorderRoomItemBinding(
    val root: LinearLayoutCompat,
    val roomCard: MaterialCardView,
    val roomIcon: AppCompatImageView,
    val roomName: MaterialTextView,
    val dragHandle: AppCompatImageView,
) {
    companion object {
        fun bind(view: View): ReorderRoomItemBinding = ReorderRoomItemBinding(
            view as LinearLayoutCompat,
            view.findViewById(R.id.room_card),
            view.findViewById(R.id.room_icon),
            view.findViewById(R.id.room_name),
            view.findViewById(R.id.drag_handle),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReorderRoomItemBinding {
            val view = inflater.inflate(R.layout.reorder_room_item, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
