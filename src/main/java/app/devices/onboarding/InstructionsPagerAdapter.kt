package app.devices.onboarding

/**
 * The instructions pager's adapter under the name InstructionsCallback (kind 2) builds it by: MultiTypeAdapter's
 * instructions form (InstructionsFragment, Context, AddDeviceContext, Instructions), the adapter the callback puts on
 * the pager. (It is not app.devices.edit.MoveDeviceToRoomViewModel, whose constructor takes none of these.)
 */
typealias MoveDeviceToRoomViewModel = MultiTypeAdapter

/**
 * The Lottie step's pause listener under the name MultiTypeAdapter (the instructions rows) adds it by: the overlay
 * and analytics follow the animation's pause and resume (InstructionsAnimatorListener, same (holder, fragment) form).
 */
typealias InstructionsPauseListener = InstructionsAnimatorListener
