package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selravik.system2.R

/** The playlist list's footer view (R.layout.overflow_menu_form): a frame the list's footer content goes into. */
class OverflowMenuFormBinding(val root: FrameLayout) {
    companion object {
        fun bind(view: View): OverflowMenuFormBinding = OverflowMenuFormBinding(view as FrameLayout)

        fun inflate(inflater: LayoutInflater): OverflowMenuFormBinding =
            bind(inflater.inflate(R.layout.overflow_menu_form, null, false))
    }
}
