/*
 * Lets room rows be dragged up or down, moving the matching Container in the adapter's list as the
 * row passes others, and saves the order through the fragment once the drag ends.
 */
package app.home4

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment
import com.selravik.system2.legacy_app.screens.dashboard.home.saveRoomOrder

class RoomReorderCallback(val fragment: ReorderRoomsFragment) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        // A move counts as accepted only for a ContainerAdapter list: its row moves to the target's place.
        val adapter = recyclerView.adapter as? ContainerAdapter ?: return false
        // For example, moving [A,B,C,D] from 1 to 3 removes B to give [A,C,D], then inserts it at
        // 3 for [A,C,D,B].
        adapter.containers.add(target.bindingAdapterPosition, adapter.containers.removeAt(source.bindingAdapterPosition))
        adapter.notifyItemMoved(source.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    // Not used
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    super.clearView(recyclerView, viewHolder)
    viewHolder.itemView.alpha = 1f
    // clearView runs when the item's interaction has finished, so the order is saved once per
    // drag, not once per step.
    fragment.saveRoomOrder()
  }
}
