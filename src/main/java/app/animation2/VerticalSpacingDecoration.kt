package app.animation2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(val topPadding: Int, val bottomPadding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item, including the first and last, gets the same offsets, so adjacent items end
        // up separated by topPadding plus bottomPadding.
        outRect.top = topPadding
        outRect.bottom = bottomPadding
    }
}
