/*
 * Builds the schedule editing screen from stateless pieces: a top bar, a body with a schedule
 * overview over a slot list, and a color bottom sheet. Each piece reads what it shows from
 * FenneToState. Each passes user actions back as ScreenEvents method references, so state flows
 * down and events flow up, and none of these composables holds its own state.
 */
package fenneto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.compose5.ActionButton
import app.ui.compose5.AddTimeSlotButton
import app.ui.compose5.ColorPicker
import app.ui.compose5.ResetToDefaultButton
import app.ui.compose5.ScheduleDialogs
import app.ui.compose5.ScreenActions
import app.ui.compose5.ToolbarTextButton
import app.ui.compose5.TopBarScaffold
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels

/** Toolbar actions: a remove button while the remove menu is open, otherwise a save button. */
@Composable
internal fun RowScope.ScreenContent(state: FenneToState, viewModel: ScreenEvents) {
    // Only ShowRemoveMenu shows the remove action. Every other screen state, including the dialog
    // and modal states, shows the save button instead.
    val isRemoveMenu = state.screenState == FenneToModels.ScreenState.ShowRemoveMenu
    if (isRemoveMenu)
        ActionButton(2131232192, stringResource(2132018945), onClick = viewModel::removeTimeSlot)
    else
        ToolbarTextButton(stringResource(2132019105), Modifier.padding(end = Dimens.Default), viewModel::onSave, state.saveEnabled)
}

/**
 * The navigation icon slot gets ScreenActions and the actions slot gets ScreenContent, so the
 * toolbar's remove-or-save switch happens inside this bar.
 */
@Composable
internal fun BoxScope.TopBar(state: FenneToState, viewModel: ScreenEvents) {
    TopBarScaffold(
        { TopBarTitle() },
        navigationIcon = { ScreenActions(viewModel) },
        actions = { ScreenContent(state, viewModel) },
    )
}

@Composable
internal fun LazyItemScope.AddSlotItem(state: FenneToState, viewModel: ScreenEvents) {
    // The button stays on screen when newSlotEnabled is false. It is only disabled.
    AddTimeSlotButton(state.newSlotEnabled, viewModel::addTimeSlot)
}

@Composable
internal fun LazyItemScope.ResetItem(state: FenneToState, viewModel: ScreenEvents) {
    // As with adding a slot, resetToDefaultEnabled only disables the button and never hides it.
    ResetToDefaultButton(state.resetToDefaultEnabled, viewModel::resetToDefault)
}

@Composable
internal fun BoxScope.StudioScreenContent(state: FenneToState, viewModel: ScreenEvents) {
    Column {
        // The schedule overview is shown as editing while the time dialog or color modal is open.
        val isEditing = state.screenState == FenneToModels.ScreenState.ShowTimeDialog ||
            state.screenState == FenneToModels.ScreenState.ShowColorModal
        // The overview receives all slots plus the selected one, so it can mark which slot is
        // being edited.
        ScheduleDialogs(
            state.slots,
            Modifier.background(AppTheme.colors.surfaceVariant).padding(Dimens.Medium),
            selectedSlot = state.selectedSlot,
            isEditing = isEditing,
        )

        LazyColumn(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(horizontal = Dimens.Default)
                .padding(top = Dimens.Small, bottom = Dimens.Default),
            verticalArrangement = Arrangement.spacedBy(Dimens.Small),
        ) {
            // Keying rows by id keeps each row's composition attached to its slot when slots are
            // added or removed. The ids must be unique within slotItems, because LazyColumn throws
            // on duplicate keys.
            items(state.slotItems, key = { it.id }) { slot -> TimeSlotItem(slot, state, viewModel) }
            // The add and reset rows always come after the last slot row, and they still appear
            // when slotItems is empty.
            item { AddSlotItem(state, viewModel) }
            item { ResetItem(state, viewModel) }
        }
    }
}

@Composable
internal fun ColumnScope.StudioBottomSheet(state: FenneToState, viewModel: ScreenEvents) {
    // The picker always gets the fixed temperatureSwatches list, whatever the current state is.
    ColorPicker(ColorSwatch.temperatureSwatches, state, viewModel)
}
