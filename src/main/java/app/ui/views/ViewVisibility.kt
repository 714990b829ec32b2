package app.ui.views

import android.view.View
import app.ui2.hide as hideView

/** Hides the view (app.ui2's hide), under the package the injection actions import it from. */
fun View.hide() = hideView()
