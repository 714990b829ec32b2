@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonSize
import app.ui.components.PrimaryStyle
import app.ui2.AppButton
import app.ui2.ButtonType

/**
 * The app's text button in the compiled form ScreenSectionLambda's sections call it (the hub details' reset, the
 * energy data's add): [label] in [style] and [size]; while [loading] it shows a progress indicator over the
 * button and takes no taps. Each value's default is taken where its bit of [defaults] is set (enabled: true,
 * style: primary, size: medium).
 */
object Buttons {

    @JvmStatic
    fun Button(
        label: String, modifier: Modifier?, enabled: Boolean, style: ButtonType?, size: ButtonSize?, loading: Boolean,
        icon: Int?, contentDescription: String?, testTag: String?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        Box(if (defaults and 2 != 0 || modifier == null) Modifier else modifier, contentAlignment = Alignment.Center) {
            AppButton(
                text = label,
                enabled = isEnabled && !loading,
                style = if (defaults and 8 != 0 || style == null) PrimaryStyle else style,
                icon = if (defaults and 64 != 0) null else icon,
                size = if (defaults and 16 != 0 || size == null) ButtonSize.Medium else size,
                onClick = onClick,
            )
            if (loading) CircularProgressIndicator(Modifier.size(24.dp))
        }
    }
}
