@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The library's horizontal divider for the hand-lowered composables (composer, changed flags, default
 * mask): modifier (bit 1), thickness in dp (bit 2) and packed colour (bit 4) take the defaults when set.
 */
object Dividers {
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            HorizontalDivider(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }
}
