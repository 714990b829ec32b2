package H0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** Material 3's ContentColorKt under the shrunk name the files read it by: [a] is LocalContentColor. */
object f0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
