package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The platform's composition locals under the names the hand-lowered composables read them by. */
object PlatformLocals {
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
