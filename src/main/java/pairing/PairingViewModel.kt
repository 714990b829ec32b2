package pairing

/** The Matter pairing flow's view model (choose room, name the device) under the name OnboardingComposableLambda kind 13 casts to. */
typealias PairingViewModel = app.devicesettings.PairingViewModel
