@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** The dimension resource reader in the compiled form the hand-lowered Sonos screen calls it by (composer first). */
object RoomIconEditorKt {
    @JvmStatic
    fun dimension(composer: Composer, id: Int): Dp = invokeComposableForResult(composer) { dimensionResource(id) }
}
