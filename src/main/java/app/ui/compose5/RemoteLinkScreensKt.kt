/*
 * Builds Compose UI for changing which mode a remote is linked to, plus the onboarding and rotary
 * navigation screens around it. A device-options row opens a dropdown of link modes and hands the
 * chosen ControllerMode to its caller. The warning content confirms a switch from the current mode
 * to a new one and reports the answer through callbacks. None of these functions changes the link
 * itself. The navigation screen reads a rotary State and sends back, edit and dialog-clearing
 * events to RotaryViewModel methods, and a helper remembers a snapping fling behaviour for a
 * LazyListState.
 */
@file:JvmName("RemoteLinkScreensKt")

package app.ui.compose5

import app.R
import app.links.ControllerMode
import app.onboarding2.GetStartedContent
import app.onboarding2.OnboardingState
import app.rotary.LabelOrderComparator
import app.rotary.RotaryColors
import app.rotary.ChangeModeDialog
import app.rotary.FailedStatus
import app.rotary.RotaryViewModel
import app.rotary.State
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.AppColors
import app.tokens.Dimens
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui.components.ContentSide
import app.ui.components.SizeVariant
import app.ui.text.StandardTextBody
import app.ui.text.StandardTextWhite
import app.ui.widgets.IconTextButton
import app.ui.widgets.ListWithTrailingIcon
import app.ui.widgets.SelectionDropdown
import app.ui2.ButtonModel
import app.ui2.Screen
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.ui.components.CloseButton as CloseIconButton

/**
 * Confirmation content for relinking. Both labels come from getDeviceTypeLabel, and currentRemote
 * is used only in the message text. Cancel calls onDismiss with no argument, while Yes passes
 * newRemote back through onLinkRemote, so the caller decides whether to apply the change and close
 * the dialog.
 */
@Composable
fun showRemoteLinkWarning(
    currentRemote: ControllerMode,
    newRemote: ControllerMode,
    onLinkRemote: (ControllerMode) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing),
    ) {
        val currentTypeLabel = getDeviceTypeLabel(currentRemote)
        val newTypeLabel = getDeviceTypeLabel(newRemote)

        StandardTextWhite(
            text = "[Warning]",
            modifier = Modifier
                .padding(top = Dimens.Spacing)
                .fillMaxWidth(),
        )
        StandardTextBody(
            text = "[If you link your remote to $newTypeLabel, your remote will no longer be linked to $currentTypeLabel]",
            modifier = Modifier.fillMaxWidth(),
            color = RotaryColors.Secondary,
        )
        // Cancel comes first with the alternate style and top padding. Yes follows with the
        // default style and supplies the column's bottom gap through its bottom padding.
        IconTextButton(
            label = stringResource(id = R.string.cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.Spacing),
            variant = ItemStyleAlt,
            onClick = onDismiss,
        )
        IconTextButton(
            label = stringResource(id = R.string.yes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.Spacing),
            variant = ItemStyleDefault,
            onClick = { onLinkRemote(newRemote) },
        )
    }
}

/**
 * Wraps GetStartedContent in a screen with a close button in the top bar and one get-started
 * button. The button's loading flag follows state.isLoading on every recomposition.
 */
@Composable
fun showGetStartedScreen(
    state: OnboardingState,
    onClose: () -> Unit,
    onGetStarted: () -> Unit,
) {
    TopBarLayout.Screen(
        topBar = TopBar({ CloseIconButton(onClick = onClose) }, 3),
        buttons = Buttons(
            ButtonModel(
                text = stringResource(id = R.string.get_started),
                isLoading = state.isLoading,
                onClick = onGetStarted,
            ),
        ),
        content = { GetStartedContent() },
    )
}

/** The get-started screen for the state under its other name (ComposeDispatchThunk.java restarts it with a GetStartedState). */
@Composable
fun showGetStartedScreen(
    state: app.onboarding2.GetStartedState,
    onClose: () -> Unit,
    onGetStarted: () -> Unit,
) = showGetStartedScreen(state as? OnboardingState ?: OnboardingState(state.isScanCompleted), onClose, onGetStarted)

/**
 * The single isOn flag picks the toggle icon, marks the item selected and expands the dropdown, so
 * the icon, selection and menu always agree.
 */
@Composable
fun showDeviceOptions(remote: ControllerMode, onAction: (ControllerMode) -> Unit) {
    // Remembered without a key, so the flag survives recomposition and a new remote value does not
    // reset it. It starts closed each time this composable enters composition.
    var isOn by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.HorizontalPadding, vertical = Dimens.Spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StandardTextWhite(text = stringResource(id = R.string.remote_type_label, ""))
        Column {
            val icon = if (isOn) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off
            ListWithTrailingIcon(
                text = getDeviceTypeLabel(remote),
                icon = icon,
                size = SizeVariant.Small,
                selected = isOn,
                iconSide = ContentSide.Trailing,
                onClick = { isOn = !isOn },
            )
            // Both LinkHelp and LinkStore are offered whatever the current remote is. Each option
            // pairs a mode with its label, and LabelOrderComparator decides the display order. The
            // list is rebuilt on each recomposition.
            val options = listOf(
                ControllerMode.LinkHelp to getDeviceTypeLabel(ControllerMode.LinkHelp),
                ControllerMode.LinkStore to getDeviceTypeLabel(ControllerMode.LinkStore),
            ).sortedWith(LabelOrderComparator())
            // Dismissing the menu and choosing an item both set isOn to false, but only a choice
            // calls onAction. DeviceTypeOption receives the current remote for every row.
            SelectionDropdown(
                expanded = isOn,
                options = options,
                itemContent = { option -> DeviceTypeOption(option = option, current = remote) },
                onDismissRequest = { isOn = false },
                modifier = Modifier.menuBackground(AppColors.Surface),
                onSelect = { selected ->
                    isOn = false
                    onAction(selected)
                },
            )
        }
    }
}

/**
 * Draws the rotary content inside DetailScaffold, with goBack and goToEdit as its callbacks.
 * AppDialog is composed after the Box rather than inside the centred layout.
 */
@Composable
fun showNavigationScreen(state: State, viewModel: RotaryViewModel) {
    Box(contentAlignment = Alignment.Center) {
        DetailScaffold("", "", false, true, viewModel::goBack, viewModel::goToEdit) {
            RotaryContent(state, viewModel)
        }
    }

    // Only these dialog kinds are shown in the shared dialog container
    val dialog = state.dialog
    // The first argument is true only when state.dialog is a ChangeModeDialog or equals
    // FailedStatus. clearDialogs is passed as the callback, and RotaryDialogContent gets the same
    // dialog value.
    AppDialog(
        dialog is ChangeModeDialog || dialog == FailedStatus,
        viewModel::clearDialogs,
    ) {
        RotaryDialogContent(dialog, viewModel)
    }
}

/**
 * Flings decay with the spline-based spec and then settle on an item boundary found by
 * SnapLayoutInfoProvider, using a spring with stiffness 400f.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberSwipeState(
    listState: LazyListState,
): SnapFlingBehavior {
    // Keyed on listState, so a different list gets a new provider.
    val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState) }
    val density = LocalDensity.current
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    // Density is a key even though it is not passed to the constructor, so a density change
    // rebuilds the behaviour. Otherwise the same instance is returned across recompositions.
    return remember(snapLayoutInfoProvider, decayAnimationSpec, density) {
        SnapFlingBehavior(
            snapLayoutInfoProvider,
            decayAnimationSpec,
            spring(stiffness = 400f),
        )
    }
}
