/*
 * Composable screens for an authentication and onboarding flow, plus one for a button reassignment
 * scene. Each screen reads a state object and sends user input back through an actions interface
 * or a view model, so state changes come back as recomposition. AuthContent picks the login panel,
 * the error view or the policy screen from state flags, then adds a fading policy panel on top.
 * The content screen shows loading, welcome, empty or toggle steps from HomeState and can add an
 * allow/decline dialog.
 */
@file:JvmName("AuthScreenContent")

package app.ui.compose5

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import app.callbacks.DispatchLambda
import app.home5.AuthActions
import app.home5.LoginCallbackAdapter
import app.home5.OnboardingRenderer
import app.home5.PolicyStyle
import app.home5.State
import app.scene.trigger2.ButtonAssignState
import app.scene.trigger2.ButtonTriggerViewModel
import app.studio.Buttons
import app.studio.ScaffoldConfig
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui2.bottomInset
import app.ui2.combinedWith
import app.ui2.stringResource
import compose2.PanelButton
import app.dashboard.sensor.SelectableDeviceGroup

@Composable
fun ReassignmentContent(t: String, state: ButtonAssignState, viewModel: ButtonTriggerViewModel) {
    // The scene content is always composed, and a dialog is added next to it only in the
    // Reassignment state.
    SceneStateContent(t, state, viewModel)
    val dialogState = state.dialogState

    when (dialogState) {
        ButtonAssignState.DialogState.None -> Unit
        ButtonAssignState.DialogState.Reassignment -> {
            // Dismissing calls hideAllDialogs and confirming calls confirmReassignment, so the
            // view model must move dialogState back to None for the dialog to go away.
            ReassignDialog(
                onDismiss = viewModel::hideAllDialogs,
                onConfirm = viewModel::confirmReassignment
            )
        }
    }
}

@Composable
fun AnimatedPolicyPanel(visible: Boolean, actions: AuthActions) {
    // Both transitions use a default tween fade, and the policy renderer stays composed until the
    // exit fade ends.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween()),
        exit = fadeOut(tween()),
    ) {
        OnboardingRenderer.Policy(actions)
    }
}

@Composable
fun AuthContent(state: State, actions: AuthActions) {
    // The branches are checked in order, so showLogin beats hasError: with both true, only the
    // login button is shown and the error view is skipped.
    when {
        state.showLogin -> {
            LoginButton(actions)
        }
        state.hasError -> {
            OnboardingRenderer.Error(actions, state)
        }
        else -> {
            PolicyScreen(state, actions)
        }
    }

    // The panel sits outside the when, so whenever policyVisible is true it can appear over any of
    // the three branches.
    AnimatedPolicyPanel(state.policyVisible, actions)
}

@Composable
fun PolicyScreen(state: State, actions: AuthActions) {
    // The with block brings TopBarLayout's members, such as TopBarWithContent, into scope.
    with(TopBarLayout) {
        TopBarWithContent(
            topBar = TopBar(false, false) { OnboardingRenderer.TopBar(actions) },
            buttons = Buttons(
                primaryButton = PanelButton(
                    label = stringResource(Strings.auth_continue),
                    enabled = state.startButtonEnabled,
                    loading = !state.startButtonEnabled,
                    onClick = actions::showPolicy
                )
            ),
            config = ScaffoldConfig(),
            contentPadding = PaddingValues(bottom = Dimens.bottomSpacing + bottomInset()),
            style = PolicyStyle
        )
    }
}

@Composable
fun LoginButton(actions: AuthActions) {
    // While this composable is in composition, system back presses go to the adapter built from
    // actions instead of the default back behaviour.
    BackHandler(onBack = LoginCallbackAdapter(actions))
    with(TopBarLayout) {
        TopBarWithInsets(
            topBar = TopBar(true, true) { OnboardingRenderer.TopBar(actions) },
            buttons = Buttons(
                primaryButton = PanelButton(
                    label = stringResource(Strings.login_facebook),
                    onClick = actions::login
                )
            ),
            alignment = AlignmentHelper.spacedBy(Dimens.spacing),
            contentPadding = PaddingValues(horizontal = Dimens.spacing)
                .combinedWith(PaddingValues(bottom = Dimens.bottomSpacing + bottomInset())),
            onAction = DispatchLambda(actions, AuthActions::onAction)
        )
    }
}

// Ids of the groups that are currently expanded.
internal fun extractActiveNames(groups: List<SelectableDeviceGroup>): Set<String> {
    // mapNotNull drops groups that are not expanded, and toSet removes repeated ids. For example,
    // groups a (expanded), b (collapsed) and a (expanded) give {"a"}, and an empty list gives an
    // empty set.
    val expandedNames = groups.mapNotNull {
        if (it.groupExpanded) it.id else null
    }
    return expandedNames.toSet()
}

/**
 * The energy home onboarding screen (app.energy4.RouteScreens route 5, EmptyStateScreen) for each step of
 * [state]: a progress indicator while the energy home loads; the intro (its illustration, title and
 * text: app.home5.ScreenContentRenderer kind 0), the energy switch ([app.home5.HomeViewModel.updateToggle]) and
 * Continue ([app.home5.HomeViewModel.navigateToNext]), also while a signed-in member's virtual home is fetched (a home
 * not yet on energy stays there); the welcome with Get started ([app.home5.HomeViewModel.onStart]) while no member is
 * signed in (app.rooms.ui.DashboardLambda kind 6); the empty state, which leads home; and the energy analytics question, whose
 * answer switches the onboarding on or off ([app.home5.HomeViewModel.setOnboardingEnabled]). The system back returns
 * to the welcome ([app.home5.HomeViewModel.onBackPressed]).
 */
@Composable
fun content(state: app.home5.HomeState, viewModel: app.home5.HomeViewModel) {
    // This handler is always on, so back is taken over in every branch below, including while
    // loading.
    BackHandler { viewModel.onBackPressed() }
    // One modifier is shared by the toggle row, the empty-state column and every bottom button, so
    // changing it moves all of them.
    val padding = androidx.compose.ui.Modifier.fillMaxWidth().padding(Dimens.large)
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxSize()) {
        // isLoading is checked first, so the spinner replaces every step whatever elvoLioState
        // holds.
        when {
            state.isLoading ->
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.fillMaxSize(),
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                ) { androidx.compose.material3.CircularProgressIndicator() }
            state.elvoLioState == app.home5.ElvoLioState.Welcome -> {
                // Giving the inner column weight 1f lets it take the free height, which pushes the
                // button to the bottom of the outer column.
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                    app.home5.ScreenContentRenderer(0).invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
                androidx.compose.material3.Button(onClick = viewModel::onStart, modifier = padding) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.get_started))
                }
            }
            state.elvoLioState == app.home5.ElvoLioState.EmptyState -> {
                // Padding is chained after the weight, so this column is also full width with
                // large padding on every side.
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f).then(padding)) {
                    app.home5.ScreenContentRenderer(1).invoke(this, androidx.compose.runtime.currentComposer, 0)
                    app.home5.ScreenContentRenderer(3).invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
                androidx.compose.material3.Button(onClick = viewModel::navigateHome, modifier = padding) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.done))
                }
            }
            else -> {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                    app.home5.ScreenContentRenderer(0).invoke(this, androidx.compose.runtime.currentComposer, 0)
                    androidx.compose.foundation.layout.Row(
                        padding,
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        androidx.compose.material3.Text(
                            androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.screen_content_renderer_title_text),
                            androidx.compose.ui.Modifier.weight(1f),
                        )
                        // The switch only shows state.showEnergy; it changes only after
                        // updateToggle updates the state and the screen recomposes.
                        androidx.compose.material3.Switch(checked = state.showEnergy, onCheckedChange = viewModel::updateToggle)
                    }
                }
                androidx.compose.material3.Button(onClick = viewModel::navigateToNext, modifier = padding) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.button_continue))
                }
                // The dialog lives only in this else branch, so showDialog has no effect during
                // loading, Welcome or EmptyState. For example, EmptyState with showDialog true
                // shows no dialog.
                if (state.elvoLioState == app.home5.ElvoLioState.Dialog || state.showDialog) {
                    // Tapping outside the dialog and pressing the decline button both call
                    // setOnboardingEnabled(false); only the allow button passes true.
                    androidx.compose.material3.AlertDialog(
                        onDismissRequest = { viewModel.setOnboardingEnabled(false) },
                        text = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.screen_content_renderer_body_text)) },
                        confirmButton = {
                            androidx.compose.material3.TextButton(onClick = { viewModel.setOnboardingEnabled(true) }) {
                                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.button_allow))
                            }
                        },
                        dismissButton = {
                            androidx.compose.material3.TextButton(onClick = { viewModel.setOnboardingEnabled(false) }) {
                                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.button_not_now))
                            }
                        },
                    )
                }
            }
        }
    }
}
