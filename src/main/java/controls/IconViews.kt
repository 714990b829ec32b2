@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package controls

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Icons drawn by the lowered blocks with their composer (ComposeLambdaWrapper's name and label editors). */
object IconViews {
    /**
     * The drawable [icon] tinted [tint], 24 dp, laid on [modifier]; [contentDescription] names it for accessibility (set
     * bit 2 of [defaults]: none, a decorative icon).
     */
    fun image(
        icon: Int, modifier: Modifier?, contentDescription: String?, tint: Color,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Icon(
            painterResource(icon),
            if (defaults and 4 != 0) null else contentDescription,
            (modifier ?: Modifier).size(24.dp),
            tint = tint,
        )
    }
}
