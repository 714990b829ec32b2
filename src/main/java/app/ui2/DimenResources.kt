package app.ui2

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/** [DimensionResources] under the name the update screens and the lowered studio overlay call. */
object DimenResources {

    /** The dimension resource [id] in Dp. */
    @Composable
    @ReadOnlyComposable
    fun get(@DimenRes id: Int): Dp = DimensionResources.get(id)

    /** The dimension resource [id] as a number of dp, read through the caller's [composer]. */
    @JvmStatic
    fun dimen(composer: Composer, @DimenRes id: Int): Float = DimensionResources.dimensionResource(composer, id)
}
