package measure

import androidx.compose.ui.layout.ContentScale

/** The content scales the onboarding pictures use. */
object ScaleModes {
    /** Stretched to fill the bounds in both directions. */
    val fill: ContentScale = ContentScale.FillBounds

    /** Inside the bounds, proportions kept. */
    val fit: ContentScale = ContentScale.Fit
}
