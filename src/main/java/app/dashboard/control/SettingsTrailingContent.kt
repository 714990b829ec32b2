@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.control

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource
import com.selravik.system2.R

/**
 * The trailing button of the sound (kind 4) and lights (kind 5) cards while nothing is chosen yet
 * (DeviceSettingsContent's empty cards): a chevron that opens the choice, as the card's own tap does.
 */
class SettingsTrailingContent(
    private val viewModel: SensorActionCallbacks,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        IconButton(onClick = {
            when (kind) {
                4 -> viewModel.onSoundClicked()
                5 -> viewModel.onLightClicked()
            }
        }) {
            Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
    }
}
