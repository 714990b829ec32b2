/*
 * Keeps a pulsing indicator's last arguments so Compose can run it again on recomposition; only
 * kind 1 is handled, and any other kind fails with an error.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui2.ColorSpaceUtils

/**
 * Recomposes a pulsing indicator with the arguments and defaults mask of its last run; [kind] 1 is
 * [ColorSpaceUtils.PulsingIndicator].
 */
class PulsingIndicatorRestart(
    private val modifier: Modifier?,
    private val colorCategory: ColorCategory?,
    private val indicatorSize: IndicatorSize?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Or-ing 1 into the change flags sets the force bit, so the rerun is not skipped; the
            // defaults mask is passed on unchanged.
            1 -> ColorSpaceUtils.PulsingIndicator(modifier, colorCategory, indicatorSize, composer, updateChangedFlags(changed or 1), defaults)
            else -> error("No pulsing indicator of kind $kind")
        }
    }
}
