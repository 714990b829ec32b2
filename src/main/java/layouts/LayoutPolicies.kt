package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** The arrangements the lowered layouts space their children by. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/** A column's measure policy through the caller's composer. */
object ColumnPolicies {
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        app.ui.compose5.columnMeasurePolicy(arrangement, alignment, composer)
}

/** A row's measure policy through the caller's composer. */
object RowPolicies {
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        app.ui.compose5.rowMeasurePolicy(arrangement, alignment, composer)
}

/** A box's measure policy through the caller's composer. */
object BoxPolicies {
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        app.ui.compose5.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
