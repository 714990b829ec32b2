/*
 * Compose screens for similar-homes estimates and a save step, plus a heading text style. The
 * estimates screen always lays out its top bar, list items and footer from the same state and
 * callbacks. It then overlays an error or progress dialog chosen by state.status. The step screen
 * stacks a title bar, an optional error button and a save button driven by state flags.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import app.energy4.EnergyCallbacks
import app.energy4.SimilarHomesFooter
import app.energy4.SimilarHomesState
import app.energy4.SimilarHomesTopBar
import app.energy4.similarHomesItems
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LocalSkapaTokens
import app.ui2.ProgressDialog
import app.ui2.plus
import java.lang.reflect.Method

@JvmField
var methodLookedUp: Boolean = false

@JvmField
var cachedMethod: Method? = null

@Composable
fun ScreenContent(
    state: SimilarHomesState,
    callbacks: EnergyCallbacks,
) {
    val estimate = state.status

    TopBarLayout.LazyScreen(
        topBar = TopBar({ SimilarHomesTopBar(callbacks) }, 3),
        verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
        contentPadding = PaddingValues(bottom = Dimens.bottomPadding) +
            PaddingValues(horizontal = Dimens.screenPadding),
        bottomBar = { SimilarHomesFooter(state, callbacks) },
        content = { similarHomesItems(state, callbacks) },
    )

    // Empty adds nothing over the layout. Error shows ErrorDialog with a callback to onNavigation,
    // and Loading shows a progress dialog wired to onCancel and onBack.
    when (estimate) {
        SimilarHomesState.Empty -> {

        }
        SimilarHomesState.Error -> {
            ErrorDialog(state.error, { callbacks.onNavigation() })
        }
        SimilarHomesState.Loading -> {
            ProgressDialog(true, { callbacks.onCancel() }, { callbacks.onBack() })
        }
    }
}

/**
 * Reads the tokens from a composition local, so it must be called during composition. The heading
 * is made bold and lifted by 5% of its font size. Dropping font padding and trimming line height
 * on both sides centers the text vertically without extra space above the first line or below the
 * last.
 */
@Composable
fun highlightTextStyle(): TextStyle {
    val typesets = LocalSkapaTokens.current.typesets
    return typesets.heading.copy(
        fontWeight = FontWeight.Bold,
        baselineShift = BaselineShift(0.05f),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.Both,
        ),
    )
}

/**
 * A step screen as its Java restart lambda calls it (DashboardContentLambda kind 21): the step's
 * title with the back arrow ([app.screen.ScreenActions.onBack]), the failed-save message while it
 * is shown (a tap on it closes it), and save, busy while the save runs.
 */
@Composable
fun Content(state: app.screen.ScreenState, actions: app.screen.ScreenActions) {
    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
        app.ui2.AppTopBar(
            title = { androidx.compose.material3.Text(state.title) },
            leftContent = { app.ui2.BackButton(actions::onBack) },
        )
        if (state.showError) {
            androidx.compose.material3.TextButton(onClick = actions::onDismissError) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.screen_save_failed))
            }
        }
        // Sits after the optional error button, so it moves down while the error shows; isLoading
        // follows state.saving.
        app.ui2.PrimaryButton(
            text = androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.button_save),
            modifier = androidx.compose.ui.Modifier.padding(Dimens.screenPadding),
            isLoading = state.saving,
            onClick = actions::onSave,
        )
    }
}
