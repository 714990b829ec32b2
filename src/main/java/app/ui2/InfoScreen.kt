/*
 * Builds one wake-up step from a Material 3 Scaffold, with bars for navigation and a scrolling
 * column for its texts. Apart from its scroll position it holds no state: it reads only the scene
 * name and passes both taps to the view model through method references, so where Back and
 * Continue lead is decided there.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scenes4.DeviceConfigViewModel
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.trigger.ui.SceneState
import com.selravik.system2.R

/**
 * An information step of the wake-up scene (SettingsComposables.StatefulContent): [title] and [text] under a top bar
 * with back ([DeviceConfigViewModel.onBack]), the scene's name above them ([state]), and Continue at the bottom, which
 * goes on to the next step ([DeviceConfigViewModel.navigateToNext]).
 */
@Composable
fun InfoScreen(title: String, text: String, state: SceneState, actions: DeviceConfigViewModel) {
    // The Scaffold's bar padding goes on the Column before verticalScroll, so scrolled text stays
    // between the top bar and Continue; Continue's bottom padding adds whatever bottomBarInset()
    // returns.
    Scaffold(
        topBar = { AppTopBar(title = { Text(state.sceneName) }, leftContent = { BackButton(actions::onBack) }) },
        bottomBar = {
            PrimaryButton(
                text = stringResource(R.string.button_continue),
                modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(bottom = Dimens.medium + bottomBarInset()),
                onClick = actions::navigateToNext,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        ) {
            Text(title, Modifier.fillMaxWidth(), style = LocalAppTypography.current.title.regular, color = appColors().textPrimary)
            // The body gets the secondary colour under the title, and both texts fill the width so
            // long text wraps inside the screen padding.
            Text(text, Modifier.fillMaxWidth(), style = LocalAppTypography.current.body.regular, color = appColors().textSecondary)
        }
    }
}
