package app.animation2

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(val topPadding: Int, val bottomPadding: Int) : RecyclerView.ItemDecoration() {
    /**
     * The audio group lists' form: the spacing the notification list gives its cards, 16 dp above each item
     * (converted with the system's display density, as no Context is at hand) and none below.
     */
    constructor() : this((16 * Resources.getSystem().displayMetrics.density).toInt(), 0)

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
