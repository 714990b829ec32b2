package app.feedback

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ui.text.TextResource

/**
 * Tells the user how a request ended: [message] in a short snackbar over [fragment]'s screen, placed
 * above [anchor] when one is given (the Alexa screens pass none).
 */
fun notifyResults(fragment: Fragment, message: TextResource, anchor: View?) {
    val view = fragment.view ?: return
    Snackbar.make(view, message.resolveWithResources(fragment.resources), Snackbar.LENGTH_SHORT)
        .setAnchorView(anchor)
        .show()
}
