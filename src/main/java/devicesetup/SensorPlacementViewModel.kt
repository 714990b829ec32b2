package devicesetup

/**
 * The sensor placement step's view model (app.devices.onboarding.SensorPlacementViewModel: its
 * placement list and selected item), under the package the placement list item names it by.
 */
typealias SensorPlacementViewModel = app.devices.onboarding.SensorPlacementViewModel
