/*
 * Wraps the hub connection banner in typed view references. inflate builds the view tree and hands
 * it to bind, which casts the root and finds the animation, message and button by id, so callers
 * never search the tree themselves.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the hub connection banner (R.layout.connection): the animation, the message and the
 * action button. root is the layout's LinearLayout.
 */
class ConnectionBinding(
    val root: LinearLayout,
    val animation: LottieAnimationView,
    val message: MaterialTextView,
    val button: MaterialButton,
) {
    companion object {
        fun bind(view: View): ConnectionBinding = ConnectionBinding(
            view as LinearLayout,
            view.findViewById(R.id.animation),
            view.findViewById(R.id.message),
            view.findViewById(R.id.button),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConnectionBinding {
            // Passing parent with attach set to false lets the root's layout attributes resolve
            // against the parent, while the attach itself waits for the next line.
            val view = inflater.inflate(R.layout.connection, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
