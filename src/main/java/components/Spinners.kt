@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The library's indeterminate circular progress indicator in its compiled form: modifier (bit 1),
 * colour (bit 2) and stroke width (bit 4) take the indicator's defaults when set in [defaults].
 */
object Spinners {
    @JvmStatic
    fun spinner(modifier: Modifier?, color: Color?, strokeWidth: Dp?, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            CircularProgressIndicator(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0 || color == null) ProgressIndicatorDefaults.circularColor else color,
                if (defaults and 4 != 0 || strokeWidth == null) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth,
            )
        }
    }
}
