package containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.compose5.columnMeasurePolicy

/** A Column's measure policy in the lowered form the hand-lowered screens lay out their columns with. */
object ColumnLayouts {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}
