package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The platform's composition locals under the name the onboarding cards read them by. */
object UiLocals {
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
