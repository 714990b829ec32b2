package app.poa

/**
 * The power-of-attorney screen's button action under the name RoomDetailCallback kind 13 casts its receiver to and
 * runs: poa.PoaAction (opens the provider's page or skips the step, by its kind).
 */
typealias PoaViewModel = poa.PoaAction
