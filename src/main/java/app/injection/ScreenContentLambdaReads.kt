package app.injection

import app.devices.onboarding.DeviceListViewModel
import app.devices.onboarding.DeviceSetupActions
import app.navigation.destinations.ScreenActionReference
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
