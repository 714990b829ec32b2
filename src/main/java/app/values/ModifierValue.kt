package app.values

/**
 * The value DeviceUiKt.modifierIfNotNull builds a modifier from when it is present: any value (the helper's type
 * argument, erased in the compiled code to this name).
 */
typealias ModifierValue = Any
