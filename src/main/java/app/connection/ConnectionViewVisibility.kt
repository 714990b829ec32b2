/*
 * Shows connectionView only when isEnabled is true; false and null both hide it, and a null
 * binding throws.
 */
package app.connection

import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_app.screens.error.ConnectionFragment

/** Updates the show/hide state of the ConnectionView. */
internal fun ConnectionFragment.connectionViewVisibility(isEnabled: Boolean?) {
    val binding = binding!!
    with(binding.connectionView) {
        if (isEnabled == true) show(this) else hide(this)
    }
}
