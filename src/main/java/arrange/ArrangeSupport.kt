@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import app.ui.compose5.rowMeasurePolicy

/** The receiver of the hand-lowered card and column contents. */
typealias ContainerScope = ColumnScope

/** The row measure policy, for the hand-lowered rows that hold the composer themselves. */
object RowSupport {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer)
}

/** The column measure policy, for the hand-lowered columns. */
object ColumnSupport {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** A row child's share of the row's remaining width. */
object Weights {
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }
}
