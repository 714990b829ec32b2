package app.dashboard2

import androidx.compose.runtime.Composer
import app.graphics.ColorValue
import app.ui2.AppTheme

/**
 * The label colour of a power-on setting row (app.ui2.TriggerScreensKt.PowerOnSettingRow), in the colour slot of the
 * compiled text variants: the theme's disabled text colour while [disabled], the variant's own colour (handed in)
 * otherwise. [kind] only tells the call sites apart.
 */
class PowerOnLabelStyle(private val disabled: Boolean, private val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(default: Any?, composer: Composer, changed: Int): Any? =
        if (disabled) ColorValue(AppTheme.colors(composer).disabledText.value.toLong()) else default
}
