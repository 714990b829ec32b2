@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package card

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The trailing part of a percent card (app.ui.compose5.showPercentCard), in its compiled call form. */
object PercentCard {

    /**
     * The row's icon [iconRes] after the percent text, read out as "[percent]%". The two values
     * after the composer are left out (null) by the only caller and are not read.
     */
    @JvmStatic
    fun content(percent: Int, iconRes: Int, changed: Int, composer: Composer, unused4: Any?, unused5: Any?) {
        invokeComposable(composer) {
            Icon(painterResource(iconRes), contentDescription = "$percent%", modifier = Modifier)
        }
    }
}
