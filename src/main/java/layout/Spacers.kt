package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The spacer under the object name the hand-lowered rows call it by (composer first, then the sizing modifier). */
object Spacers {
    /** An empty space sized by [modifier] ([Spacer]). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacer(composer, modifier)
}
