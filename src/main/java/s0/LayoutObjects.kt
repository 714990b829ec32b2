package s0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// Compose foundation layout statics under the shrunk names the hand-lowered composables call them by
// (shared/obfuscated-names.tsv, "high": s0.w_2 = ColumnKt, s0.d0_2 = RowKt, s0.r_2 = BoxKt), each forwarding to the
// measure policies the inlined Layout sequence uses (app.ui.compose5's Materializers).

/** ColumnKt. */
object w_2 {
    /** columnMeasurePolicy(arrangement, alignment, composer). */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        app.ui.compose5.columnMeasurePolicy(arrangement, alignment, composer)
}

/** RowKt. */
object d0_2 {
    /** rowMeasurePolicy(arrangement, alignment, composer). */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        app.ui.compose5.rowMeasurePolicy(arrangement, alignment, composer)
}

/** BoxKt. */
object r_2 {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer). */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        app.ui.compose5.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
