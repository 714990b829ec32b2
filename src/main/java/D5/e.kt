package D5

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** R8-merged statics under the shrunk name D5.e; [f] is TextUnitKt.getSp(int) (shared/obfuscated-names.tsv). */
object e {

    /** [n] scale-independent pixels: `n.sp`. */
    @JvmStatic
    fun f(n: Int): TextUnit = n.sp
}
