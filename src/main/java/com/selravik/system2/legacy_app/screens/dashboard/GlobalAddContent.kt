package com.selravik.system2.legacy_app.screens.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.home4.ToAddDeviceAction
import app.navigation.safeNavigateFromNavController
import app.ui.compose5.SecondaryButton
import app.ui2.AppTheme
import app.ui2.createState
import app.injection.onRoomClick
import app.injection.onMatterClick

/**
 * The global add sheet's options (GlobalAddDialog, opened by the scenes tab's add button): "Add
 * product" (the add-device flow) once the hub is onboarded (hasPendingRequest), and "Add scene"
 * (the new scene's options) once the home has devices (isDismissed), as GlobalAddDialogUpdater
 * keeps both from the home state, and "Add a room" (the room editor for a new room) always. A choice
 * opens its flow and closes the sheet.
 */
@Composable
fun GlobalAddDialog.GlobalAddContent() {
    val colors = AppTheme.colors
    Column(
        modifier = Modifier.fillMaxWidth().background(colors.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (hasPendingRequest) {
            SecondaryButton(stringResource(R.string.global_add_product), Modifier.fillMaxWidth()) {
                safeNavigateFromNavController(ToAddDeviceAction(null))
                dismiss()
            }
        }
        // A room can be added to any home (the room editor for a new room).
        SecondaryButton(stringResource(R.string.home_actions_add_room), Modifier.fillMaxWidth()) { onRoomClick() }
        // A Matter device goes onto the hub: the Matter flow, from its manual pairing code.
        if (hasPendingRequest) {
            SecondaryButton(stringResource(R.string.global_add_matter_device), Modifier.fillMaxWidth()) { onMatterClick() }
        }
        if (isDismissed) {
            SecondaryButton(stringResource(R.string.scene_list_add_scene), Modifier.fillMaxWidth()) {
                safeNavigateFromNavController(createState(false, false))
                dismiss()
            }
        }
    }
}
