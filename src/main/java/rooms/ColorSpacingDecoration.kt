package rooms

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the horizontal list of room colour swatches: [spacingPx] after each of the [count]
 * swatches except the last, so the row ends flush with its last swatch.
 */
class ColorSpacingDecoration(private val count: Int, private val spacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = if (position in 0 until count - 1) spacingPx else 0
    }
}
