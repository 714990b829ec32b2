package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy through the caller's composer, as the hand-lowered rows (app.ui2.TriggerScreensKt) read it. */
object RowMeasurePolicies {
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        app.ui.compose5.rowMeasurePolicy(arrangement, alignment, composer)
}
