@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** Dimension resources as Dp for screens, and as dp values for the hand-lowered ones that pass the composer. */
object DimensionResources {

    /** The dimension resource [id] in Dp. */
    @Composable
    @ReadOnlyComposable
    fun get(@DimenRes id: Int): Dp = dimensionResource(id)

    /** The dimension resource [id] as a number of dp, read through the caller's [composer]. */
    @JvmStatic
    fun dimensionResource(composer: Composer, @DimenRes id: Int): Float =
        invokeComposableForResult(composer) { androidx.compose.ui.res.dimensionResource(id) }.value

    /** The dimension resource [id] in Dp, read through the caller's [composer]. */
    @JvmStatic
    fun dimension(composer: Composer, @DimenRes id: Int): Dp =
        invokeComposableForResult(composer) { androidx.compose.ui.res.dimensionResource(id) }
}
