package util

import android.view.View

/** Shows [view] again (the settings screens hide the host's toolbar while another screen is on top). */
fun showView(view: View) {
    view.visibility = View.VISIBLE
}
