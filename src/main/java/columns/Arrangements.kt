package columns

import androidx.compose.foundation.layout.Arrangement

/** The vertical arrangements hand-lowered columns pass their policy ([ColumnPolicies]). */
object Arrangements {
    /** Children stacked from the top (the column default). */
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top
}
