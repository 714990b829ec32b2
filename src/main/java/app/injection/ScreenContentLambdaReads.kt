package app.injection

import app.devices.onboarding.DeviceListViewModel
import app.devices.onboarding.DeviceSetupActions
import app.navigation.destinations.ScreenActionReference
import app.navigation.safeNavigateFromNavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment

// The names ScreenContentLambda's kinds read on the classes that hold them under other names.

/** Kind 8: the found products' view model, which the fragment hands its setup actions. */
internal fun SelectRoomForProductsFragment.getProductsViewModel(): DeviceListViewModel = actions.deviceTypeRepository

/** Kind 8's Done acts once a room is picked (the view model's status holds the picked room). */
internal fun DeviceListViewModel.doneButtonState(): Boolean = status.value != null

/** Kind 8's back: the actions' pop-back. */
internal fun DeviceSetupActions.onBackClicked() = analyticsHelper()

/** Kind 8's "create room": the flow's bound create-room action (ScreenActionReference kind 28, as RoomSelectScreen). */
internal fun DeviceSetupActions.onAddRoomButtonClicked() {
    ScreenActionReference(0, this, DeviceSetupActions::class.java, "onCreateRoomClicked", "onCreateRoomClicked()V", 0, 28).invoke()
}

/** Kind 8's Done: the fragment's bound done action (ScreenActionReference's last kind, as RoomSelectScreen). */
internal fun SelectRoomForProductsFragment.onDoneButtonClick() {
    ScreenActionReference(0, this, SelectRoomForProductsFragment::class.java, "onDoneClicked", "onDoneClicked()V", 0, 29).invoke()
}

/** Kind 0's card description: the running text's description style. */
internal val app.tokens.TextStyleSet.descriptionStyle: androidx.compose.ui.text.TextStyle get() = description

// Kind 1: the global add sheet's menu (GlobalAddDialog), under the names the kind reads. Each entry opens its flow
// and closes the sheet, as the sheet's own options (GlobalAddContent) do.

/** The menu shows once the hub is onboarded (adding is possible; GlobalAddDialogUpdater keeps the flag). */
internal val com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog.isEnabled: Boolean
    get() = hasPendingRequest

/** The menu's title: the text the sheet was opened with (none once restored). */
internal val com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog.state: String?
    get() = argument

/** Add devices: the add-device flow. */
internal fun com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog.onDevicesClick() {
    safeNavigateFromNavController(app.home4.ToAddDeviceAction(null))
    dismiss()
}

/** Add a room: the room editor for a new room. */
internal fun com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog.onRoomClick() {
    startActivity(app.rooms.ui.RoomIntentFactory.createEditRoomIntent(requireContext(), null, "EXTRAS_EDIT_TYPE_CREATE_NEW_ROOM", null))
    dismiss()
}

/** Add a routine: the new scene's options. */
internal fun com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog.onRoutineClick() {
    safeNavigateFromNavController(app.ui2.createState(false, false))
    dismiss()
}

/** Add a hub: the hub setup's start (the compose host opened at the add-hub graph's start route). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog.onHubClick() {
    startActivity(app.ui.compose5.createNavIntent(requireContext(), app.onboarding2.JalraViaDestination.kind.path()))
    dismiss()
}

/**
 * Add a Matter device: the compose host opened at the Matter graph's manual pairing code (the graph's start route
 * draws nothing), which goes on to the Matter landing with the code.
 */
internal fun com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog.onMatterClick() {
    startActivity(app.ui.compose5.createNavIntent(requireContext(), matter.ManualCodeScreenEntry.kind.path()))
    dismiss()
}
