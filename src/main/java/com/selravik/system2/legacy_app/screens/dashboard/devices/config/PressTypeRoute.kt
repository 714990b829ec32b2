/*
 * Draws the remote's press-type screen from a view model's state flow, recomposing whenever that
 * flow emits. Both the top bar's back button and the system back run the same onBackClick. The
 * press rows fill whatever height is left between the top bar and the optional skip button. A skip
 * button appears only when a skip callback is passed.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devices.ui.DeviceConfigViewModel
import app.tokens.Dimens
import app.ui.pressaction.PressActionScreens
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * The remote's press screen as ButtonClickPatternFragment shows it: a top bar with back
 * ([onBackClick], also the system back) and close ([onInfoClick]), the single-, double- and long-press
 * rows of [viewModel]'s press types (a tap opens that press's scene choice, [onSettingsClick]), and
 * a skip button where [onSkipClick] is given.
 */
@Composable
fun PressActionScreens.pressTypeRoute(
    viewModel: DeviceConfigViewModel,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
    onSettingsClick: (ClickPattern) -> Unit,
    onSkipClick: (() -> Unit)?,
    isOnboarding: Boolean,
    title: String,
    subtitle: String,
) {
    // collectAsState reads the flow's current value first, so the rows draw at once and then
    // redraw on each new emission.
    val state by viewModel.pressTypeState.collectAsState()
    // While this screen is composed, the handler takes the system back press, so the gesture and
    // the bar's back arrow do the same thing.
    BackHandler(onBack = onBackClick)
    Column(Modifier.fillMaxSize()) {
        AppTopBar(
            leftContent = { BackButton(onBackClick) },
            rightContent = {
                IconButton(onClick = onInfoClick) {
                    // The close icon gets its label from the close_button string, so screen
                    // readers announce it.
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close_button))
                }
            },
        )
        // weight(1f) gives the press list all the height the top bar and skip button leave free,
        // which keeps the skip button pinned at the bottom.
        Box(Modifier.weight(1f)) {
            pressTypeScreen(Modifier, state.pressTypes, onSettingsClick, title, subtitle, currentComposer, 0)
        }
        // A null callback leaves the button out entirely rather than showing it disabled, and the
        // weighted box takes that space as well.
        if (onSkipClick != null) {
            OutlinedButton(onClick = onSkipClick, modifier = Modifier.fillMaxWidth().padding(Dimens.Medium)) {
                Text(stringResource(R.string.screen_lambda_skip_label))
            }
        }
    }
}
