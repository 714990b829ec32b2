package app.rooms

import androidx.compose.runtime.Composer
import app.ui.compose.ComposeScreenRouter

/**
 * The restart block of the composables that take one click handler ([ComposeScreenRouter]: the
 * same changed flags, screen id and handler; 11 the Sonos section, app.ui.compose5.SonosSection)
 * under the name the Sonos section stores it by, typed as the block a recompose scope takes.
 */
class RoomListBox(changed: Int, kind: Int, onClick: () -> Unit) : (Composer, Int) -> Unit {
    private val router = ComposeScreenRouter(changed, kind, onClick)

    override fun invoke(composer: Composer, force: Int) {
        router.invoke(composer, force)
    }
}
