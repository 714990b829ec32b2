package app.trigger.ui

import app.wakeup.time.WakeUpTimeEvent
import app.wakeup.time.WakeUpTimeEvents

/**
 * One-off events of the wake-up time step's view model (DeviceConfigViewModel), as the step's handler (DispatchLambda
 * kind 2, WakeUpTimeFragment) takes them: Back goes back; Delete, a new scene's time and days confirmed, goes on to its
 * lights (Next); Navigate, after an existing scene's save, leaves nothing to do (Idle): the save's own event
 * ([TriggerEvent.Dismiss]) closes the step, and a failed save keeps it, with its question.
 */
object DialogEvent {
    @JvmField val Back: WakeUpTimeEvent = WakeUpTimeEvents.Back
    @JvmField val Navigate: WakeUpTimeEvent = WakeUpTimeEvents.Idle
    @JvmField val Delete: WakeUpTimeEvent = WakeUpTimeEvents.Next
}
