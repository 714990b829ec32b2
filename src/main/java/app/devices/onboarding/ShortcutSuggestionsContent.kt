/*
 * Draws one of two pieces of the shortcut suggestions screen from the same inputs. The public
 * constructor that is chosen fixes the mode. Mode 0 gives a titled top bar whose back press runs
 * SuggestionsClickAction with code 1. Mode 1 gives an option row whose tap runs it with code 2.
 */
package app.devices.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.injection.ScreenContentLambda
import app.ui2.LabeledOptionRow
import app.ui2.topBarWithTitleAndBack
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import kotlinx.coroutines.CoroutineScope

class ShortcutSuggestionsContent private constructor(
    private val mode: Int,
    private val state: LanroVik2SuggestionsUiState,
    private val fragment: LanroVikTwoSuggestionsFragment,
    private val callbacks: PagerState,
    private val actions: CoroutineScope
) {

    /**
     * Fragment-first argument order selects mode 0, the top bar. The two constructors differ only
     * in the order of their first two parameters.
     */
    constructor(
        fragment: LanroVikTwoSuggestionsFragment,
        state: LanroVik2SuggestionsUiState,
        callbacks: PagerState,
        actions: CoroutineScope
    ) : this(0, state, fragment, callbacks, actions)

    /**
     * State-first argument order selects mode 1, the option row.
     */
    constructor(
        state: LanroVik2SuggestionsUiState,
        fragment: LanroVikTwoSuggestionsFragment,
        callbacks: PagerState,
        actions: CoroutineScope
    ) : this(1, state, fragment, callbacks, actions)

    @Composable
    fun Content() {
        if (mode == 0) {
            topBarWithTitleAndBack(
                title = { ScreenContentLambda(state, 12).Content() },
                onBackClick = remember(fragment, state, callbacks, actions) {
                    SuggestionsClickAction(fragment, state, callbacks, actions, 1)
                }
            )
        } else {
            // Checks the scenes of the clicked button: button 2 if the clicked id matches
            // button2Device's id, otherwise button 1. Non-empty scenes pick the first string and
            // null or empty scenes pick the second. If both ids are null they match, so button 2
            // is checked.
            val response = if (state.clickedButtonDeviceId == state.button2Device?.id) {
                if (state.button2Scenes.isNullOrEmpty() == false) fragment.getString(2132018949) else fragment.getString(2132020622)
            } else if (state.button1Scenes.isNullOrEmpty() == false) fragment.getString(2132018949) else fragment.getString(2132020622)

            LabeledOptionRow(
                label = response,
                style = if (response == fragment.getString(2132018949)) ItemStyleAlt else ItemStyleDefault,
                onClick = remember(fragment, state, callbacks, actions) {
                    SuggestionsClickAction(fragment, state, callbacks, actions, 2)
                }
            )
        }
    }

}
