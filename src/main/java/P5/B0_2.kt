@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.stringResource

/** Compose's string resource reader under the shrunk name the hand-lowered screens call (B0_2.g = stringResource). */
object B0_2 {
    /** stringResource(id) read through [composer]. */
    @JvmStatic
    fun g(composer: Composer, id: Int): String = invokeComposableForResult(composer) { stringResource(id) }
}
