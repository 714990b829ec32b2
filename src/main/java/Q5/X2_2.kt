package Q5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clip modifiers under the shrunk name the files call them by (compose ui's ClipKt, shared/obfuscated-names.tsv). */
object X2_2 {

    /** [clip] to [shape]. */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
