@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.runtime.Composer
import app.tokens.LocalSkapaColors
import app.tokens.SkapaColors

/** The theme's palette reader under the shrunk name the hand-lowered rows call it by (R8-merged helpers, package P5). */
object O5_2 {
    /** The palette in effect where [composer] composes (LocalSkapaColors.localColors): its tokens as packed Longs. */
    @JvmStatic
    fun c(composer: Composer): SkapaColors = composer.consume(LocalSkapaColors.localColors)
}
