package P5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose's primitive resource readers under the shrunk name the hand-lowered screens call. */
object z0_2 {
    /** dimensionResource(id) read through [composer]: the dimension in Dp at the current density. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun c(composer: Composer, id: Int): Dp {
        val context = composer.consume(LocalContext)
        val density = composer.consume(LocalDensity)
        return (context.resources.getDimension(id) / density.density).dp
    }
}
