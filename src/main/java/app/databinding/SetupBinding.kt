package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selravik.system2.R

/** The playlist list's header view (R.layout.setup): a frame the list's header content goes into. */
class SetupBinding(val root: FrameLayout) {
    companion object {
        fun bind(view: View): SetupBinding = SetupBinding(view as FrameLayout)

        fun inflate(inflater: LayoutInflater): SetupBinding = bind(inflater.inflate(R.layout.setup, null, false))
    }
}
