@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui2.LocalAppColors
import sensors.SensorIcon

/** A device's status icon beside its name (ScreenContentLambda's product name: unavailable), in the compiled form. */
class StatusIcon private constructor() {
    /** Draws [icon] at the small icon size in [tint] (null: the theme's warning colour) with [description]. */
    fun icon(modifier: Modifier?, description: String?, icon: SensorIcon, tint: Color?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Icon(
                painterResource(icon.iconRes),
                contentDescription = description,
                modifier = (modifier ?: Modifier).size(Dimens.iconSizeSmall),
                tint = tint ?: LocalAppColors.current.warning,
            )
        }

    companion object {
        @JvmField
        val INSTANCE = StatusIcon()
    }
}
