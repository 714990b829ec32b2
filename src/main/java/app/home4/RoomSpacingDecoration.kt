/*
 * Adds gaps around room cards of view type 3, and other types get no offsets. A list of three or
 * fewer items stacks cards with gaps only between neighbours, while a larger list spaces cards by
 * their staggered-grid span. Each side gets half the requested space, so two facing sides add up
 * to about the full gap.
 */
package app.home4

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.roundToInt

class RoomSpacingDecoration(space: Int) : RecyclerView.ItemDecoration() {

    /** The form the reorder-rooms list builds: the app's item spacing (Dimens.itemSpacing) in pixels. */
    constructor() : this(
        android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP,
            app.tokens.Dimens.itemSpacing.value,
            android.content.res.Resources.getSystem().displayMetrics,
        ).roundToInt()
    )

    /**
     * Half of space, rounded, so 16 gives 8, and 5 gives 3 because 2.5 rounds up.
     */
    val spacing = (space / 2f).roundToInt()

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so every early return below leaves the item with no
        // offsets.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
        val itemCount = parent.adapter?.itemCount ?: return
        val viewType = parent.adapter?.getItemViewType(position) ?: return

        if (viewType != 3) return // Apply only to ROOM items

        // For at most 3 rooms: only add vertical spacing (no left-right gap)
        if (itemCount <= 3) {
            parent.adapter?.itemCount?.takeIf { it > 0 } ?: return
            val isLast = position >= parent.adapter!!.itemCount - 1
            // itemCount counts all entries, not only rooms. With three items, position 0 gets top
            // 0 and bottom s, position 1 gets s on both, and position 2 gets top s and bottom 0.
            outRect.top = if (position == 0) 0 else spacing
            outRect.bottom = if (!isLast) spacing else 0
            outRect.left = 0
            outRect.right = 0
            return
        }

        // For > 3 rooms: full grid spacing
        val layoutParams = view.layoutParams
        // Outside a StaggeredGridLayoutManager these fall back to span 0 of 1, so the item counts
        // as alone in its row.
        val spanIndex =
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) layoutParams.spanIndex
            else 0

        val spanCount =
            (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1

        val isFirstInRow = spanIndex % spanCount == 0
        val isLastInRow = spanIndex == spanCount - 1

        // With span count 2, span 0 gets only a right gap and span 1 only a left gap. With 3
        // spans, the middle span gets both, and with 1 span it gets no horizontal gap.
        val isFullWidth =
            isFirstInRow && isLastInRow // Item is alone in its row

        // Apply spacing based on span type
        if (isFullWidth) {
            outRect.left = 0
            outRect.right = 0
        } else if (isFirstInRow) {
            outRect.left = 0
            outRect.right = spacing
        } else if (isLastInRow) {
            outRect.left = spacing
            outRect.right = 0
        } else {
            outRect.left = spacing
            outRect.right = spacing
        }

        outRect.top = spacing
        outRect.bottom = spacing
    }

}
