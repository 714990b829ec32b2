package app.ui2

import com.selravik.system2.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.tokens.AppShapes

/** Helpers of ComposeHelpers2.kt for callers that reach them as `ComposeHelpers2.name()`. */
object ComposeHelpers2 {

    /** The rounded shape with the medium (R.dimen.sashimi) corners ([app.ui2.mediumPadding]). */
    @Composable
    fun mediumPadding(): RoundedCornerShape = app.ui2.mediumPadding()

    /** The medium rounded shape ([mediumPadding]) that cards and presets are outlined with. */
    @Composable
    fun shape(): RoundedCornerShape = app.ui2.mediumPadding()

    /** The medium corner radius (R.dimen.sashimi). */
    @Composable
    fun cornerRadius(): Dp = dimensionResource(R.dimen.sashimi)

    /** Rounded top corners of [radius] and square bottom ones: panels that rise from the bottom edge. */
    fun topRoundedShape(radius: Dp): RoundedCornerShape = RoundedCornerShape(topStart = radius, topEnd = radius)

    /** The shape of cards, for lowered callers that pass their composer. */
    @Suppress("UNUSED_PARAMETER")
    fun cardShape(composer: Composer): Shape = AppShapes.card
}
