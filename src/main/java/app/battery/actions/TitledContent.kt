/*
 * Renders one entry from a list of (ControllerMode, title) pairs. It draws a RoomListBox for the
 * title, flagged when its mode equals currentMode, and then a full-width ScaffoldLayout.
 */
package app.battery.actions

import app.ui.layout.ScaffoldLayout
import app.ui2.RoomListBox
import app.links.ControllerMode
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TitledContent(val currentMode: ControllerMode, val variant: Int): Function3<Pair<ControllerMode, String>, Composer, Int, Unit> {

    override fun invoke(
        p1: Pair<ControllerMode, String>,
        composer: Composer,
        p3: Int
    ) {
        // Both branches make the same calls, so variant has no effect on what is drawn.
        when (variant) {
            0 -> {
                val (mode, title) = p1

                // The title and the mode == currentMode result are the only values taken from p1,
                // so exactly the entries whose mode matches currentMode are flagged.
                RoomListBox(title, null, mode == currentMode, null, null, false, 0, null, null, composer,
                    102236160, 186)

                // ScaffoldLayout follows each RoomListBox, and fillMaxWidth(1.0f) makes it span
                // the whole available width.
                ScaffoldLayout(Modifier.fillMaxWidth(1.0f), 0.0f, 0L, composer, 6, 6)
            }
            else -> {
                val (mode, title) = p1

                RoomListBox(title, null, mode == currentMode, null, null, false, 0, null, null, composer,
                    102236160, 186)

                ScaffoldLayout(Modifier.fillMaxWidth(1.0f), 0.0f, 0L, composer, 6, 6)
            }
        }
    }

}
