package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy as libraryRowMeasurePolicy

/** The row measure policy under the file facade the hand-lowered stepper calls it through. */
object RowMeasurePolicyKt {
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        libraryRowMeasurePolicy(arrangement, alignment, composer)
}

/** The remembered box measure policy under the file facade the hand-lowered stepper calls it through. */
object BoxMeasurePolicyKt {
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
