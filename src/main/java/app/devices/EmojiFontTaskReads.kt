package app.devices

import app.devices.edit.DeviceEditViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment

// What EmojiFontTask kind 17 reads: its builder (NameAndIconLambda kind 5) hands it to the confirm-exit dialog as the
// action its Exit button posts.

/** The name-and-icon screen's view model (the device edit one it shares with its activity). */
val NameAndIconFragment.viewModel: DeviceEditViewModel get() = editViewModel

/** The user confirmed leaving the name-and-icon step: the exit its mode names is carried out. */
fun DeviceEditViewModel.onViewReady() = performExit()
