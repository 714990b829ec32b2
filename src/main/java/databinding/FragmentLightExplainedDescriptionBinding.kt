package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of one row of the lights-explained help screen
 * (R.layout.fragment_light_explained_description): the icon, the heading (settingsGroupHeader) and
 * the description (title). root is the row's LinearLayout.
 */
class FragmentLightExplainedDescriptionBinding(
    val root: LinearLayout,
    val icon: AppCompatImageView,
    val settingsGroupHeader: MaterialTextView,
    val title: MaterialTextView,
) {
    companion object {
        fun bind(view: View): FragmentLightExplainedDescriptionBinding = FragmentLightExplainedDescriptionBinding(
            view as LinearLayout,
            view.findViewById(R.id.icon),
            view.findViewById(R.id.settings_group_header),
            view.findViewById(R.id.title),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLightExplainedDescriptionBinding {
            val view = inflater.inflate(R.layout.fragment_light_explained_description, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
