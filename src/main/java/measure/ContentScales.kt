package measure

import androidx.compose.ui.layout.ContentScale

/** How the hand-lowered screens scale their images. */
object ContentScales {
    /** A header image: as wide as its space, its height following. */
    val imageScale: ContentScale = ContentScale.FillWidth
}
