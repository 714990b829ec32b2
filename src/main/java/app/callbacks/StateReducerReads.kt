package app.callbacks

// The first-form names StateReducer copies its states by (kinds 8, 9 and the else kind).

/** The consumption screen with [displayMode] (overview or detail) as its dialog. */
internal fun app.consumption.ConsumptionState.copy(displayMode: app.ui2.DialogState) = copy(dialogState = displayMode)

/** The estimate screen showing its confirmation progress on the button while [showConfirmation]. */
internal fun energy.estimate.EnergyEstimateState.copy(showConfirmation: Boolean) = copy(isButtonLoading = showConfirmation)
