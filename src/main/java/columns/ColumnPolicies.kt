package columns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.compose5.columnMeasurePolicy

/** The measure policies of hand-lowered columns. */
object ColumnPolicies {
    /** A column's policy: children stacked by [vertical], each placed by [horizontal]. */
    @JvmStatic
    fun policy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(vertical, horizontal, composer)
}
