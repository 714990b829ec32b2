package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The content colour local (material3's LocalContentColor) under the name the lowered theme content provides it by. */
object ContentColorLocals {
    @JvmField
    val localContentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
}
