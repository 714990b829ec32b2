package zenlafen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The commissioning instructions screen's state under the name its first form (EnergyZoneScreens.NextButton) reads. */
typealias ZenlaFenState = InstructionsState

/** What the commissioning instructions screen calls on its view model (back, close, next, done). */
typealias ZenlaFenCallbacks = AnalyticsTracker

/** The commissioning instructions' body as the column content of their screen scaffold. */
object ZenlaFenContent {
    val content: @Composable ColumnScope.() -> Unit = { StudioScreenContent() }
}
