package app.rooms.ui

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
 * The music player session's row of speaker cards (the decoration as the session screen builds it, on a 2x screen): a
 * lone card has 24 dp on both sides; in a longer row the first and last cards keep 24 dp at the outer edge and
 * neighbours sit 16 dp apart; nothing above or below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class SpacingItemDecorationTest {

    private fun offsets(cards: Int): List<Rect> {
        val row = RecyclerView(RuntimeEnvironment.getApplication())
        row.layoutManager = LinearLayoutManager(row.context, LinearLayoutManager.HORIZONTAL, false)
        row.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = cards
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumWidth = 100 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        row.layout(0, 0, 1000, 200)
        val decoration = SpacingItemDecoration()
        return (0 until row.childCount).map { index ->
            Rect(1, 1, 1, 1).also { decoration.getItemOffsets(it, row.getChildAt(index), row, RecyclerView.State()) }
        }
    }

    @Test
    fun outerEdgesGet24DpAndNeighbours16DpBetweenThem() {
        assertEquals(listOf(Rect(48, 0, 48, 0)), offsets(1))
        assertEquals(listOf(Rect(48, 0, 16, 0), Rect(16, 0, 16, 0), Rect(16, 0, 48, 0)), offsets(3))
    }
}
