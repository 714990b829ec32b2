package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import app.ui.compose5.columnMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy

// Compose layout's arrangements and measure policies under the names the hand-lowered layouts import from this
// package (app.ui.components2.AppConfigurator), for the layouts that hold the composer themselves.

/** The arrangements the lowered columns and rows are built with. */
object Arrangements {
    /** Children packed at the start. */
    val start: Arrangement.Horizontal = Arrangement.Start

    /** Children [space] apart. */
    fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/** A box's measure policy. */
object BoxLayouts {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

/** A column's measure policy. */
object ColumnLayouts {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** A row's measure policy. */
object RowLayouts {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer)
}
