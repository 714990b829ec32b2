package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.view.View
import app.dashboard2.DashboardToolbarViewModel
import app.devices.onboarding.AddDevicesViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext

/** The search the found products came from (its device type, subtype and found devices): the flow's add context. */
val AddDevicesViewModel.searchInfo: AddDeviceContext get() = addDeviceContext

/** The toolbar's navigation (home) button action, under the name the speaker step sets it by. */
fun DashboardToolbarViewModel.setNavigationTarget(listener: View.OnClickListener?) = setNavigationClickListener(listener)
