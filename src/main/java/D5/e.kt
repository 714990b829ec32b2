package D5

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** R8-merged statics under the shrunk name D5.e; [f] is TextUnitKt.getSp(int) (shared/obfuscated-names.tsv). */
object e {

    /** [n] scale-independent pixels: `n.sp`. */
    @JvmStatic
    fun f(n: Int): TextUnit = n.sp

    /** An analytics flag parameter (SpeakerGroupController's spotlight dismissal): [value] as "true"/"false" under [key]. */
    @JvmStatic
    fun b(params: com.google.firebase.analytics.ParametersBuilder, key: String, value: Boolean) = params.param(key, value.toString())
}
