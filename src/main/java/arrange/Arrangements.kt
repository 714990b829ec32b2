package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** The arrangements the lowered rows and columns space their children by (ComposableLambda's names). */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start

    fun spaced(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
