package app.devices.onboarding

import app.navigation.destinations.ScreenActionReference

/**
 * Next on the create-product-set screen (ScreenLambda kind 0's button bar): runs the view model's
 * bound "onNextClicked" reference, ScreenActionReference kind 11 (goes on with an already created
 * set, else marks the screen to navigate).
 */
fun CreateProductSetViewModel.onNextClicked() {
    ScreenActionReference(0, this, CreateProductSetViewModel::class.java, "onNextClicked", "onNextClicked()V", 0, 11)
        .invoke()
}
