/*
 * Replaces every type-3 entry in the adapter's list with the given rooms. Each old entry is
 * removed with a removal notice at its current index, then the new rooms are appended and
 * announced as one inserted range starting at the old end.
 */
package app.home4

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment
import com.selravik.system2.legacy_app.screens.dashboard.model.Container

class RoomListUpdate(private val fragment: ReorderRoomsFragment) {
  fun update(rooms: List<RoomDTO>) {
    val adapter = fragment.adapter as ContainerAdapter
    val currentList = adapter.containers
    val filtered = currentList.filter { it.type == 3 }

    filtered.forEach { i ->
      val index = currentList.indexOf(i)
      currentList.removeAt(index)
      adapter.notifyItemRemoved(index)
    }

    val v = currentList.size
    currentList.addAll(rooms.map { Container(3, it) })
    adapter.notifyItemRangeInserted(v, rooms.size)
  }

}
