package app.ui.recycler

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.data.model.dto.room.RoomDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scene card's room chips: a first load or a removed room is reported as a change of the whole list, not of a range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSelectionAdapterTest {

    @Test
    fun aListOfAnotherSizeIsReportedAsAWholeChange() {
        val adapter = RoomSelectionAdapter()
        var wholeChanges = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { wholeChanges++ }
        })
        val kitchen = RoomDTO(id = "r1", icon = null, color = null)
        adapter.updateRooms(setOf(kitchen, RoomDTO(id = "r2", icon = null, color = null)), false)
        adapter.updateRooms(setOf(kitchen), false)

        assertEquals(2, wholeChanges)
        assertEquals(1, adapter.itemCount)
    }
}
