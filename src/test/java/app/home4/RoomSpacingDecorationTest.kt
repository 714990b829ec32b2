package app.home4

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home's room list with three rooms or fewer: rooms stack with a gap between them, and the last
 * room gets no gap below it. With more rooms in a two-column grid each column is flush with its outer
 * edge, half a gap on the inner one; a row that is not a room gets no gap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSpacingDecorationTest {

    private fun offsets(types: List<Int>, layout: RecyclerView.LayoutManager): List<Rect> {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = layout
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = types.size
            override fun getItemViewType(position: Int) = types[position]
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 50 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)
        val decoration = RoomSpacingDecoration(20)
        return (0 until list.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(index), list, RecyclerView.State()) }
        }
    }

    @Test
    fun roomsStackWithAGapBetweenThemAndNoneBelowTheLast() {
        assertEquals(listOf(Rect(0, 0, 0, 10), Rect(0, 10, 0, 0)), offsets(listOf(3, 3), LinearLayoutManager(RuntimeEnvironment.getApplication())))
    }

    @Test
    fun moreRoomsInTwoColumnsAreFlushWithTheOuterEdges() {
        val left = Rect(0, 10, 10, 10)
        val right = Rect(10, 10, 0, 10)
        assertEquals(
            listOf(left, right, left, right, Rect()),
            offsets(listOf(3, 3, 3, 3, 0), StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)),
        )
    }
}
