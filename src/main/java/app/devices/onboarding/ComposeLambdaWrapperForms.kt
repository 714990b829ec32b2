package app.devices.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import textinput.SuggestionInputActions

// The lambdas ComposeLambdaWrapper builds under the names of this package's ComposeContentLambda and
// ComposeActionLambda, in forms those Java classes don't take: a pager page and a suggestion chip's click.

/**
 * A page of the two-button remote's suggestions pager (ComposeLambdaWrapper kind 0 creates kind 0): draws the page
 * content (a composable lambda of the suggestions state) for [state]; the remote's pages all show the state, which
 * names the pressed button.
 */
class SuggestionPageContent(
    private val kind: Int,
    private val state: LanroVik2SuggestionsUiState,
    private val content: Function3<*, *, *, *>,
) : (PagerScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> (content as (LanroVik2SuggestionsUiState, Composer, Int) -> Any?)(state, composer, 0)
            else -> throw IllegalArgumentException("No page content of kind $kind")
        }
    }
}

/** The suggestions pager's page lambda in the form ComposeLambdaWrapper kind 0 builds it: [SuggestionPageContent]. */
fun ComposeContentLambda(kind: Int, state: LanroVik2SuggestionsUiState, content: Function3<*, *, *, *>): SuggestionPageContent =
    SuggestionPageContent(kind, state, content)

/**
 * A tap on a suggested name's chip (ComposeLambdaWrapper's default kind creates kind 13): the suggestion [text] becomes
 * the input ([SuggestionInputActions.selectSuggestion]) and the focus is cleared, which closes the keyboard.
 */
class SuggestionChipAction(
    private val viewModel: SuggestionInputActions,
    private val text: String,
    private val focusManager: FocusManager,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> {
                viewModel.selectSuggestion(text)
                focusManager.clearFocus()
            }
            else -> throw IllegalArgumentException("No suggestion action of kind $kind")
        }
    }
}

/** A suggestion chip's click in the form ComposeLambdaWrapper's default kind builds it: [SuggestionChipAction]. */
fun ComposeActionLambda(viewModel: SuggestionInputActions, text: String, focusManager: FocusManager, kind: Int): SuggestionChipAction =
    SuggestionChipAction(viewModel, text, focusManager, kind)
