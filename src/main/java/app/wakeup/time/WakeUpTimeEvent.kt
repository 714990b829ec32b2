package app.wakeup.time

/** An event of the wake-up time step, as the step's event handler (DispatchLambda kind 2) takes it. */
interface WakeUpTimeEvent

/** The wake-up time step's events: back, on to the next step, close the flow, and nothing to do. */
enum class WakeUpTimeEvents : WakeUpTimeEvent { Back, Next, Close, Idle }
