/*
 * Adds horizontal spacing around RecyclerView items in one of two layouts, chosen by the
 * constructor used. The grid layout pads only the outer edge of the first and last columns. The
 * single-row layout gives every item left and right offsets, so the outer edges get the full
 * spacing and inner gaps get two halves.
 */
package app.rooms.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.dpToPx
import kotlin.math.max
import kotlin.math.roundToInt

internal class SpacingItemDecoration private constructor(
    private val variant: Int,
    private val primary: Int,
    private val secondary: Int,
) : RecyclerView.ItemDecoration() {

    // Grid of three rows: primary is the item count, secondary the spacing before the first and after the last column.
    constructor(itemCount: Int, spacing: Int) : this(0, itemCount, spacing)

    // Single row: primary is the outer spacing, secondary half of the gap between items.
    constructor() : this(
        1,
        dpToPx(24f).roundToInt(),
        (dpToPx(16f).roundToInt() / 2f).roundToInt()
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (variant) {
            0 -> {
                // Column count is items divided by three, rounded up. With 7 items: 2 + 1 = 3
                // columns, and position 6 (6 / 3 = 2) pads on the right.
                val columns = primary / 3 + (if (primary % 3 != 0) 1 else 0)
                val column = parent.getChildAdapterPosition(view) / 3
                // With a single column only the left spacing is applied, because the first check
                // wins.
                if (column == 0) {
                    outRect.left = secondary
                } else if (column == columns - 1) {
                    outRect.right = secondary
                }
            }
            else -> {
                super.getItemOffsets(outRect, view, parent, state)
                // Views without an adapter position (-1) keep the default offsets.
                val position = parent.getChildAdapterPosition(view).takeIf { it != -1 }
                if (position != null) {
                    val itemCount = parent.adapter?.itemCount ?: 0
                    val isFirst = position == 0
                    // With no adapter or an empty one, itemCount is 0, so position 0 counts as
                    // both first and last.
                    val isLast = position == max(0, itemCount - 1)
                    outRect.top = 0
                    outRect.bottom = 0
                    // A lone item gets the outer spacing on both sides.
                    if (isFirst && isLast) {
                        outRect.left = primary
                        outRect.right = primary
                    } else if (isFirst) {
                        outRect.left = primary
                        outRect.right = secondary
                    } else if (isLast) {
                        outRect.left = secondary
                        outRect.right = primary
                    } else {
                        outRect.left = secondary
                        outRect.right = secondary
                    }
                }
            }
        }
    }
}
