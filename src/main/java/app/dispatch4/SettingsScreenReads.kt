@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icon.CustomIcon2
import app.lanrovik.SceneShortcutState
import app.shortcut.ScreenState2 as ShortcutScreenState
import com.selravik.system2.domain.model.autogen.ProductIcon
import app.tokens.Dimens
import app.ui2.IconUtils
import app.ui2.TextVariant
import components.Headers
import ikea.wakeup.state.WakeUpDetailUiState
import ui.text.GroupTitle

/** The wake-up's name, the title of its detail screen (SettingsScreenContent kind 3). */
internal val WakeUpDetailUiState.title: String get() = name

/** The shortcut remote's group title, the header of its scene screen (SettingsScreenContent kind 16). */
internal val SceneShortcutState.title: GroupTitle get() = groupTitle

/** The shortcut button's group title, the header of its scene screen (SettingsScreenContent kind 17). */
internal val ShortcutScreenState.title: GroupTitle get() = groupTitle

/** The shortcut button's product icon; a remote control icon until the button has loaded. */
internal val ShortcutScreenState.icon: CustomIcon2 get() = singleShortcutButton?.productIcon ?: ProductIcon.RemoteControl

/** The text resolved in composition, through the caller's [composer] (the lowered form of resolveComposable). */
internal fun GroupTitle.resolve(composer: Composer, changed: Int): String =
    invokeComposableForResult(composer) { resolveComposable() }

/** A header row: the device [icon] followed by [title] as a heading. */
internal fun Headers.iconHeader(icon: CustomIcon2, title: String, composer: Composer, changed: Int) {
    invokeComposable(composer) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = Dimens.spaceXSmall),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(IconUtils.getIconResId(icon)), contentDescription = null, modifier = Modifier.size(40.dp))
            TextVariant.Primary.Heading.Text(title)
        }
    }
}
