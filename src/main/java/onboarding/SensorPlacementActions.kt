package onboarding

/**
 * The sensor placement step's actions (SensorPlacementCallbacks, adddevice.SensorPlacementActions),
 * under the package the placement list's items cast them by.
 */
typealias SensorPlacementActions = adddevice.SensorPlacementActions
