@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

/** Round on/off buttons in the compiled form the device detail bodies (app.ui.overlay.StudioComposable) call. */
object ToggleButtons {

    /**
     * The round on/off button: [iconRes] in a button of the [sizeRes] dimension, filled while [checked]; a tap calls
     * [onToggle] while [enabled]. [contentDescription] labels it for accessibility. Bit 3 of [defaults] leaves
     * [enabled] at its default (true).
     */
    @JvmStatic
    fun ToggleButton(
        modifier: Modifier?,
        iconRes: Int,
        checked: Boolean,
        contentDescription: String?,
        sizeRes: Int,
        enabled: Boolean,
        onToggle: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        FilledIconToggleButton(
            checked = checked,
            onCheckedChange = { onToggle() },
            modifier = (modifier ?: Modifier).size(dimensionResource(sizeRes)),
            enabled = defaults and 8 != 0 || enabled,
        ) {
            Icon(painterResource(iconRes), contentDescription = contentDescription)
        }
    }
}
