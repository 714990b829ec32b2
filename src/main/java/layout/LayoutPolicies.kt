package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy

// The Column and Row measure policies in the compiled form the lowered layouts ask for them (the arrangement, the
// alignment, the caller's composer), under the names the device row's content imports (app.devices.ui2.DeviceRowContent).

/** A Column's measure policy. */
object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)

    /** [measurePolicy] under the name the onboarding blocks call it by. */
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** A Row's measure policy. */
object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer)

    /** [measurePolicy] under the name the onboarding blocks call it by. */
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer)
}

/** A Box's measure policy: children at [alignment], unbounded when [propagateMinConstraints] (rememberBoxMeasurePolicy). */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
