package q1

import androidx.compose.ui.layout.ContentScale

// Shrunk Compose layout names as the files give them (package q1 = androidx.compose.ui.layout).

/**
 * ContentScale's companion constants under their shrunk names (`q1.i_2.c`, `q1.i_2.d`), in the companion's
 * declaration order after its instance (Crop, Fit, FillHeight ...): each forwards to the library's own.
 */
object i_2 {
    @JvmField val c: ContentScale = ContentScale.Fit
    @JvmField val d: ContentScale = ContentScale.FillHeight
}
