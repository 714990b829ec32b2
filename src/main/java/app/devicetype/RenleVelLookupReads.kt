package app.devicetype

import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.RenleVelFragment

// What the offline help's lookups (RenleVelLookup) read of the offline help fragment.

/** The offline help's texts: its heading, its message and its contact button's label. */
class OfflineHelpTexts(val headline: String, val body: String, val button: String)

/** The offline help's texts in the fragment's current configuration (read again on each lookup). */
internal fun RenleVelFragment.helpViewModel() = OfflineHelpTexts(
    headline = getString(R.string.offline_help_title),
    body = getString(R.string.offline_help_message_generic),
    button = getString(R.string.offline_help_contact_support),
)
