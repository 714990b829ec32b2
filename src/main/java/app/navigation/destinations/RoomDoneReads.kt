package app.navigation.destinations

import app.devices.onboarding.AddProductsRoomStep
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment

/** The add flow as the room picker's Done reads it (ScreenActionReference's last kind): the fragment's flow view model. */
internal val SelectRoomForProductsFragment.addDevicesViewModel: AddProductsRoomStep
    get() = AddProductsRoomStep(flowViewModel)
