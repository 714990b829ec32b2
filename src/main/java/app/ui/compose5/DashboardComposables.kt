/*
 * Compose screens and items for the dashboard and hub flows, each reading a state object and
 * passing user input to callbacks or an actions object. Several of them only assemble shared
 * layout pieces (TopBarLayout variants, TopBar, Buttons) with padding and spacing tokens, leaving
 * item content to list builders such as zenveVoItems and colorPickerItems. ApplianceConfigScreen
 * reuses SomethingWentWrongContent with its view model as the actions object. DashboardContent
 * owns a remembered flag that it hands to HomeScenesContent.
 */
@file:JvmName("DashboardComposables")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import colorpicker.ColorPickerState
import compose2.PanelButton
import app.zenvevo.ZenveVoActions
import app.zenvevo.ZenveVoState
import app.grid.GridColumns
import app.roomdevice.RoomDeviceRemovalAction
import app.shapes.Alignments
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.ui2.SomethingWentWrongDialog
import app.ui2.dashboardColors
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.screen.hub.success.JalraViaSuccessState

@Composable
fun JalraViaSuccessContent(state: JalraViaSuccessState) {
    // Every state except HomeReady resolves to the same string resource. The when has no else, so
    // a new JalraViaSuccessState value must get a branch before this compiles.
    val message = when (state) {
        JalraViaSuccessState.NeedsName,
        JalraViaSuccessState.NeedsRooms -> stringResource(2132017920)

        JalraViaSuccessState.NeedsNameWhenHubConfirmed,
        JalraViaSuccessState.NeedsRoomsWhenHubConfirmed,
        JalraViaSuccessState.HomeReadyWhenHubConfirmed -> stringResource(2132017920)
        JalraViaSuccessState.HomeReady -> stringResource(2132017929)
    }

    // The content is centred horizontally and gets both the resolved message and the raw state.
    TopBarLayout.Content(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        JalraViaSuccessMessage(message = message, state = state)
    }
}

@Composable
fun SomethingWentWrongContent(state: ZenveVoState, actions: ZenveVoActions) {
    // The list items come from zenveVoItems with the same state and actions; only horizontal
    // padding is applied.
    TopBarLayout.LazyContent(
        topBar = TopBar(navigation = { ZenveVoTopBarActions(actions) }),
        contentPadding = PaddingValues(horizontal = Dimens.spacingMedium),
        content = { zenveVoItems(state, actions) }
    )
    // The dialog is driven by state.somethingWentWrong. Both of its callbacks clear that value, so
    // either way of closing resets the state.
    SomethingWentWrongDialog(
        state.somethingWentWrong,
        actions::clearSomethingWentWrong,
        actions::clearSomethingWentWrong
    )
}


@Composable
fun ColorSwatchItem(
    color: ColorSwatch,
    isSelected: Boolean,
    onSelection: (ColorSwatch) -> Unit
) {
    val description = stringResource(id = color.key)

    // Size and clip come first, so the border and the fill share the swatch shape. The extra-small
    // spacing added here is taken back by the later padding as the gap between border and fill.
    val outerBorder = Modifier
        .size(dimensionResource(R.dimen.dimen_22dp) + Dimens.spacingExtraSmall)
        .clip(Alignments.swatchShape)
    // Only a selected swatch gets the thin outline; an unselected one keeps just the size and
    // clip.
    val selectionBorder = when (isSelected) {
        true -> outerBorder.then(
            Modifier.border(
                LayoutConstants.thin,
                dashboardColors().selectedOutline,
                Alignments.swatchShape
            )
        )
        false -> outerBorder
    }

    // Padding comes before background, so the colour is drawn inset inside the border. Tapping a
    // swatch that is already selected does not call onSelection.
    Box(
        modifier = selectionBorder
            .padding(Dimens.spacingExtraSmall)
            .background(color = colorResource(color.color), shape = Alignments.swatchShape)
            .clickable(onClick = { if (!isSelected) onSelection(color) })
            .semantics { contentDescription = description }
    )
}


@Composable
fun ActionsPanel(
    state: ColorPickerState,
    actions: RoomDeviceRemovalAction
) {
    val sensorColorPalette = GridColumns(4)
    val topBar = TopBar(navigation = { ActionsPanelTopBar(actions) })
    // There is a single footer button; its label comes from a string resource, and a click calls
    // actions.onConfirm.
    val sensorReadyStyle = PanelButton(
        label = stringResource(2132018949),
        onClick = { actions.onConfirm() }
    )
    val sensorButtons = Buttons(sensorReadyStyle)
    // The grid has four columns, items spaced by the dimen_22dp resource, large start and end
    // padding and medium top and bottom padding. Its items come from colorPickerItems.
    TopBarLayout.LazyGridContent(
        null,
        topBar,
        sensorButtons,
        null,
        null,
        false,
        Arrangement.spacedBy(dimensionResource(R.dimen.dimen_22dp)),
        null,
        PaddingValues(
            Dimens.spacingLarge,
            Dimens.spacingMedium,
            Dimens.spacingLarge,
            Dimens.spacingMedium
        ),
        0L,
        sensorColorPalette,
        null,
        null
    ) {
        colorPickerItems(state, actions)
    }
}

/**
 * The energy settings landing (NavRouteContent route 0): the energy zone screen drawn from the
 * landing view model's state, its rows and dialog calling back into the same view model.
 */
@Composable
fun ApplianceConfigScreen(state: ZenveVoState, viewModel: app.zenvevo.ZenveVoViewModel) {
    // The view model is passed where ZenveVoActions is expected, so it must implement that
    // interface, and dismissing the dialog goes to its clearSomethingWentWrong.
    SomethingWentWrongContent(state, viewModel)
}

/**
 * The scenes tab's list as its Java restart lambda calls it (DashboardContentLambda kind 19): the
 * scenes over [state], taps to [actions], the list's usual free space below it and the add-hub
 * dialog closed until asked for.
 */
@Composable
fun DashboardContent(
    state: com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState,
    actions: app.dashboard.home.DashboardActions,
) {
    // remember keeps the flag across recompositions, starting false. HomeScenesContent receives
    // the MutableState itself, so it can both read and change it.
    val isExpanded = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    HomeScenesContent(state, actions, Dimens.contentPadding, isExpanded)
}
