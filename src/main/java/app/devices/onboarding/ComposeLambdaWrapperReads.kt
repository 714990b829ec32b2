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
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size as sizeInDp
import app.tokens.AppTypography
import app.ui2.AppTheme
import ui.text.GroupTitle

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

/** [this] sized [size] dp on each side (the editors' icon frame, sized by a dimension resource read in dp). */
fun Modifier.size(size: Float): Modifier = sizeInDp(size.dp)

/** The text resolved in composition through [composer] (the suggestion input's error message). */
@Suppress("UNUSED_PARAMETER")
fun GroupTitle.resolve(composer: Composer, changed: Int): String = invokeComposableForResult(composer) { resolveComposable() }

/** The theme's type scale (its default sizes, as the theme's own text style sets take them), as the post-code step reads it from the theme local. */
val AppTheme.typeScale: AppTypography get() = AppTypography()

/** The body's regular style (the post-code step's hint). */
val AppTypography.bodyStyle: TextStyle get() = body.regular

/**
 * [TextRole.label] with the colour in the fourth slot, after a style slot (ComposeLambdaWrapper kind 8's card label):
 * the role's small size in [color]. Set bits of [defaults]: 2 [modifier], 4 [style] (the role's own; a label keeps its
 * size), 8 [color], 16 [options].
 */
fun TextRole.label(
    text: String?, modifier: Modifier?, style: TextStyle?, color: Color, options: TextOptions?,
    composer: Composer, changed: Int, defaults: Int,
) = label(text, modifier, color, null, options, composer, changed, labelDefaults(defaults))

/** [label] under the name a card's second line is drawn by (ComposeLambdaWrapper kind 8's caption). */
fun TextRole.caption(
    text: String?, modifier: Modifier?, style: TextStyle?, color: Color, options: TextOptions?,
    composer: Composer, changed: Int, defaults: Int,
) = label(text, modifier, style, color, options, composer, changed, defaults)

/** The (modifier, style, colour, options) defaults mask as [TextRole.label]'s (modifier, colour, test tag, options) one. */
private fun labelDefaults(defaults: Int): Int =
    (defaults and 2) or (if (defaults and 8 != 0) 4 else 0) or 8 or (defaults and 16)
