package composables

import androidx.fragment.app.Fragment
import app.ui2.observeAction

/** Routes the activity's back presses to [action] while [fragment]'s view lives ([app.ui2.observeAction]). */
fun observeAction(fragment: Fragment, action: () -> Unit) = fragment.observeAction(action)
