/*
 * Puts a gap of spacing before every item except the first, so gaps sit only between items. It
 * goes on the right in right-to-left layouts and on the left otherwise.
 */
package app.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildViewHolder(view).adapterPosition
        if (itemPosition != 0) {
            when (getLayoutDirection(view)) {
                View.LAYOUT_DIRECTION_RTL -> {
                    outRect.right = spacing
                }
                else -> {
                    outRect.left = spacing
                }
            }
        }
    }

    private fun getLayoutDirection(view: View): Int {
        // The direction is read from the resources configuration, not from the view's own resolved
        // direction.
        return view.resources.configuration.layoutDirection
    }
}
