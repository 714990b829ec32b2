package app.hub3

import ikea.wakeup.state.WakeUpDetailUiState

/**
 * The wake-up details' time picker fields in the form the shared state updater (HubStateUpdater
 * kinds 3 and 4) sets them: the picked hour or minute of the wake-up time, the rest kept.
 */
internal fun WakeUpDetailUiState.copy(
    hour: Int = wakeUpTimeWakeUp.hour,
    minute: Int = wakeUpTimeWakeUp.minute,
): WakeUpDetailUiState = copy(wakeUpTimeWakeUp = wakeUpTimeWakeUp.withHour(hour).withMinute(minute))
