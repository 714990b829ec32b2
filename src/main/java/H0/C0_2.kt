@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H0

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material 3's DividerKt statics under the shrunk name the files call them by (shared/obfuscated-names.tsv). */
object C0_2 {

    /** A horizontal divider of [thickness] dp in [color] (every value given). */
    @JvmStatic
    fun l(modifier: Modifier, thickness: Float, color: Color, composer: Composer, changed: Int) {
        invokeComposable(composer) { HorizontalDivider(modifier, thickness.dp, color) }
    }

    /**
     * HorizontalDivider in its compiled default-arguments form: a set bit of [defaults] leaves the
     * modifier (bit 0), thickness (bit 1) or packed colour (bit 2) at Material's default.
     */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            HorizontalDivider(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }
}
