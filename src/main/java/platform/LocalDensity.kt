package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

/** The screen density local under the name app.ui2.ColorSpaceUtils imports (the UI's LocalDensity). */
val LocalDensity: ProvidableCompositionLocal<Density>
    get() = androidx.compose.ui.platform.LocalDensity
