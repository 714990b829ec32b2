package components

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.ui2.DimensionResources

/** Dimension resources as the onboarding screens read them, through the caller's composer. */
object Dimensions {
    /** The dimension resource [id] in Dp. */
    @JvmStatic
    fun dimension(composer: Composer, @DimenRes id: Int): Dp = DimensionResources.dimension(composer, id)
}
