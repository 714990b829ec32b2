package ui

import android.view.View
import com.google.android.material.button.MaterialButton

// The view helpers in the call form the help screen's first lines use: the view as the first argument.

/** Hides [view] (View.hide). */
fun hide(view: View) = view.hide()

/** Shows [view] (View.show). */
fun show(view: View) = view.show()

/** Runs [action] on taps of [button], ignoring taps in quick succession (MaterialButton.debounceClicks). */
fun debounceClicks(button: MaterialButton, action: Function0<*>) = button.debounceClicks(action)
