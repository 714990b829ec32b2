package app.connection

import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_app.screens.error.ConnectionFragment

/** Updates the show/hide state of the connection constraint layout. */
internal fun ConnectionFragment.connectionLayoutVisibility(isEnabled: Boolean) {
    // The !! throws NullPointerException when binding is null.
    val binding = binding!!
    with(binding.connectionLayout) {
        if (isEnabled) show(this) else hide(this)
    }
}
