package app.dialog

/** [ManageRoomNavigator.submitThen] with the created room handed to a reducer object ([onSuccess], e.g. EstimateStateUpdater(12)). */
internal fun ManageRoomNavigator.submitThen(onSuccess: Function1<Any?, Any?>) = submitThen { room -> onSuccess(room) }
