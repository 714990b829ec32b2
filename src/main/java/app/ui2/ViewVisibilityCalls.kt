package app.ui2

import android.view.View

// The view visibility helpers in the form that takes the view (the connection screen's views: app.connection).

/** Shows [view] (View.show). */
fun show(view: View) = view.show()

/** Hides [view] (View.hide: gone). */
fun hide(view: View) = view.hide()
