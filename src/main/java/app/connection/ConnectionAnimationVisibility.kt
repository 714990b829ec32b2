/*
 * Shows the animation view when isEnabled is true and hides it otherwise; a null binding throws.
 */
package app.connection

import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_app.screens.error.ConnectionFragment

/** Updates the show/hide state of the animation. */
internal fun ConnectionFragment.connectionAnimationVisibility(isEnabled: Boolean) {
    val binding = binding!!
    with(binding.animation) {
        if (isEnabled) show(this) else hide(this)
    }
}
