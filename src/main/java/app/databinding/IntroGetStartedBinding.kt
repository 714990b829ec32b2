package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the intro get-started screen (R.layout.intro_get_started): the button that starts
 * the app. root is the layout's LinearLayout.
 */
class IntroGetStartedBinding(
    val root: LinearLayout,
    val tryButton: MaterialButton,
) {
    companion object {
        fun bind(view: View): IntroGetStartedBinding = IntroGetStartedBinding(
            view as LinearLayout,
            view.findViewById(R.id.try_button),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IntroGetStartedBinding {
            val view = inflater.inflate(R.layout.intro_get_started, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
