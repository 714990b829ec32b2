@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.lambdas2.TextOptions
import app.ui2.TextRole

// Members ComposeLambdaWrapper reads under these forms.

/** [TextRole.text] for a text that may be missing (kind 5's sheet description): a null text draws nothing. */
fun TextRole.text(
    text: String?, modifier: Modifier?, style: TextStyle?, color: Color?, options: TextOptions?,
    composer: Composer, changed: Int, defaults: Int,
) {
    if (text != null) this.text(text, modifier, style, color, options, composer, changed, defaults)
}

/**
 * One room of the power-on rooms list in the compiled form kind 6 draws it with its composer: the fragment's
 * [PowerOnRoomsSettingsFragment.RoomSection], a room click going to [onRoomClick] and a device click to [onDeviceClick].
 */
@Suppress("UNCHECKED_CAST")
fun PowerOnRoomsSettingsFragment.roomSettingsItem(
    model: RoomWithPowerOnSettingsModel, onRoomClick: Function1<*, *>, onDeviceClick: Function1<*, *>, composer: Composer, changed: Int,
) = invokeComposable(composer) {
    RoomSection(
        model,
        onRoomClick as (RoomWithPowerOnSettingsModel) -> Unit,
        onDeviceClick as (DeviceWithPowerOnSettingsModel) -> Unit,
    )
}

/** [this] followed by [other] (Modifier.then; the suggestion chips' scroll before the field's own modifier). */
fun Modifier.combine(other: Modifier): Modifier = then(other)
