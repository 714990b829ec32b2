package common

import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [action] once the view has been laid out (at once when it already is). */
fun View.doOnViewReady(action: () -> Unit) = doOnLayout { action() }

/**
 * Runs [action] each time the fragment's view comes back to the front after something it opened on
 * top (a dialog or another screen of its flow) has closed; not on the first showing.
 */
fun Fragment.listenAction(action: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var shown = false

        override fun onResume(owner: LifecycleOwner) {
            if (shown) action() else shown = true
        }
    })
}
