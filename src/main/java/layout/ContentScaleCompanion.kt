package layout

import androidx.compose.ui.layout.ContentScale

/** How the audio source row (app.ui.compose3.ContentSlotLambda) scales its remote picture. */
object ContentScaleCompanion {
    /** The picture fills its clipped icon square, its proportions kept and the overflow cut. */
    val imageScale: ContentScale = ContentScale.Crop
}
