package app.ui

import android.content.Context
import android.view.View
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import ui.getDeviceTypeDescription

// The device search's start (app.devices.onboarding.ViewClickListener kind 4) under the names it imports.

/** Hides [view] (app.design's hideView). */
fun hideView(view: View) = app.design.hideView(view)

/**
 * The hints the device search shows for a product [type] that has no hint texts of its own (outlets, blinds, air
 * purifiers, remotes, sensors, repeaters): the search sheet's description for the type. No per-type hint
 * strings exist, so the one text the sheet already shows for the type is the hint.
 */
fun deviceScanHints(context: Context, type: DeviceTypeFamilyDTO): List<String> =
    listOf(context.getString(R.string.on_boarding_desToReplace, getDeviceTypeDescription(context.resources, type, null)))

/** Tells the screen under the add flow's dialog which dialog comes next ([app.ui2.NavResults.setNextDialogDestination]). */
fun navigateToNextDialog(
    navController: androidx.navigation.NavController,
    destination: com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination,
) = app.ui2.NavResults.setNextDialogDestination(navController, destination)
