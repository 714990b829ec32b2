@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui2.AppTheme
import deviceicon.DeviceIconAndIndicators
import deviceicon.DeviceIconUiState

/**
 * A card's device icon with its state indicators, in the compiled form the outlined card
 * (compose2.OutlinedCardContent) calls: [uiState], then [modifier], [size], [shape], [enabled] and
 * [background] (defaults mask bits 1-5: left out, as the card leaves them), and the icon's [tint];
 * a disabled device's icon is greyed out unless [enabled] is given as true.
 */
fun CardContainer(
    uiState: DeviceIconUiState,
    modifier: Modifier?,
    size: Float,
    shape: Any?,
    enabled: Boolean,
    background: Long,
    tint: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    val colors = AppTheme.colors
    ConstraintLayout(if (defaults and 2 != 0 || modifier == null) Modifier else modifier) {
        DeviceIconAndIndicators(
            uiState = uiState,
            ignoreDisabled = defaults and 16 == 0 && enabled,
            iconColor = if (defaults and 64 != 0 || tint == Color.Unspecified) colors.iconPrimary else tint,
            disabledIconColor = colors.disabled,
            offlineIndicatorColor = null,
        )
    }
}
