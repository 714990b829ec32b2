package layout

import androidx.compose.ui.layout.ContentScale

/** How the hand-lowered screens scale their pictures. */
object ContentScales {
    /** The whole picture inside its bounds, its proportions kept (Image's own default). */
    val standard: ContentScale = ContentScale.Fit
}
