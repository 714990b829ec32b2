@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets

/**
 * The current view's window insets as the hand-lowered scaffold reads them (app.ui.compose7.ScaffoldLambda:
 * `InsetsHolder.current(composer).statusBars.currentInsets().top`, the status bar's height in pixels).
 */
object InsetsHolder {
    /** The insets where [composer] composes, at its density and layout direction. */
    fun current(composer: Composer): ViewInsets = invokeComposableForResult(composer) {
        ViewInsets(WindowInsets.statusBars, LocalDensity.current, LocalLayoutDirection.current)
    }
}

/** A view's window insets: its status bars'. */
class ViewInsets(statusBars: WindowInsets, density: Density, layoutDirection: LayoutDirection) {
    val statusBars = BarInsets(statusBars, density, layoutDirection)
}

/** One kind of bars' insets; [currentInsets] gives their current sizes in pixels. */
class BarInsets(private val insets: WindowInsets, private val density: Density, private val layoutDirection: LayoutDirection) {
    fun currentInsets(): Insets = Insets.of(
        insets.getLeft(density, layoutDirection), insets.getTop(density),
        insets.getRight(density, layoutDirection), insets.getBottom(density),
    )
}
