@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState

// What the suggestions pager's compiled page (NavScreenContent kind 0) calls, in the form it uses.

/**
 * The shortcut remote's suggestion page in the object form the compiled pager calls it by (app.ui2's
 * ShortcutSuggestionsScreens is a function facade): the presses of the pressed button (button 2 when the state's
 * clicked button is it, else button 1: adddevice.ButtonPage), each press reported with its title as
 * (button id, pattern, title) through [onPatternSelected].
 */
internal object ShortcutSuggestionsScreens {
    fun SuggestionsContent(
        state: LanroVik2SuggestionsUiState,
        onPatternSelected: (String, ClickPattern, String) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val page = if (state.button2Device != null && state.clickedButtonDeviceId == state.button2Device?.id) 1 else 0
        adddevice.ButtonPage(state, page, onPatternSelected)
    }
}
