package app.home4

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home's room list with three rooms or fewer: rooms stack with a gap between them, and the last
 * room gets no gap below it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSpacingDecorationTest {

    @Test
    fun roomsStackWithAGapBetweenThemAndNoneBelowTheLast() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun getItemViewType(position: Int) = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 50 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)
        val decoration = RoomSpacingDecoration(20)

        val offsets = (0 until list.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(index), list, RecyclerView.State()) }
        }

        assertEquals(listOf(Rect(0, 0, 0, 10), Rect(0, 10, 0, 0)), offsets)
    }
}
