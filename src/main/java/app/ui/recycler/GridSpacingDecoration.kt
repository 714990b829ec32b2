/*
 * Gives items of view type 4 or 5 a horizontal inset on both sides and half the vertical spacing
 * above and below, so two stacked items together get the full spacing between them. Every other
 * item gets no offset. For example, spacing 15 becomes 7.5, which rounds to 8 above and 8 below.
 */
package app.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridSpacingDecoration(
    private val horizontalSpacing: Int,
    spacing: Int
) : RecyclerView.ItemDecoration() {
    // Divided by two because set in both up and down
    private val verticalSpacing = (spacing / 2f).roundToInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes the rect, so every early return below leaves the item with no
        // offset.
        super.getItemOffsets(outRect, view, parent, state)
        val viewHolder = parent.findContainingViewHolder(view)
        // -1 is RecyclerView.NO_POSITION. It covers both a view without a holder and a holder
        // whose adapter position is not known yet.
        val itemPosition = viewHolder?.absoluteAdapterPosition ?: -1
        if (itemPosition == -1) return
        val viewType = parent.adapter?.getItemViewType(itemPosition) ?: return
        val viewTypes = listOf(4, 5)
        if (!viewTypes.contains(viewType)) return
        val isFirst = (itemPosition == 0)
        val listSize = parent.adapter?.itemCount ?: return
        if (listSize <= 0) return
        val isLast = (itemPosition == listSize - 1)

        outRect.top = verticalSpacing
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.bottom = verticalSpacing

        when {
            isFirst && isLast -> {
                outRect.top = verticalSpacing
                outRect.bottom = verticalSpacing
            }
            isFirst -> {
                outRect.top = verticalSpacing
            }
            isLast -> {
                outRect.bottom = verticalSpacing
            }
        }
    }
}
