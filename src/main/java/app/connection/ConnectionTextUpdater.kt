package app.connection

import com.selravik.system2.legacy_app.screens.error.ConnectionFragment

/** Update the text of the message text view. */
internal fun ConnectionFragment.connectionTextUpdater(message: Int) {
    // message is a string resource id, not text. The !! throws when binding is null.
    val binding = binding!!
    with(binding.messageText) {
        text = getString(message)
    }
}
