package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selravik.system2.R

/**
 * The view of the updated intro screen (R.layout.fragment_intro_updated), which navigates on as
 * soon as it is created: only its root FrameLayout.
 */
class FragmentIntroUpdatedBinding(
    val root: FrameLayout,
) {
    companion object {
        fun bind(view: View): FragmentIntroUpdatedBinding = FragmentIntroUpdatedBinding(view as FrameLayout)

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentIntroUpdatedBinding {
            val view = inflater.inflate(R.layout.fragment_intro_updated, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
