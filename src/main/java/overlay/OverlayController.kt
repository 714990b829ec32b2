package overlay

import android.view.View

/** Something that shows an overlay view over its screen: [anchor] is the overlay's view (ActionCallback kinds 28+). */
interface OverlayController {
    val anchor: View
}
