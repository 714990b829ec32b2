package app.energy.settings

import android.net.Uri

/**
 * What the remove-profile screen (energy.settings.remove.RemoveProfileViewModel) sends to its host;
 * app.navigation.ScreenEventHandler kind 3 acts on each.
 */
sealed interface RemoveEvent {
    /** Back from the screen, nothing removed: the host navigates back. */
    data object Cancel : RemoveEvent

    /** The virtual home was deleted: [link], the member logout page, opens in a custom tab. */
    data class Confirm(val link: Uri) : RemoveEvent

    /** The energy profile was removed and the home reloaded: the host activity finishes. */
    data object Done : RemoveEvent
}
