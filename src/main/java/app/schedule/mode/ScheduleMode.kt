package app.schedule.mode

/**
 * How a colour schedule's slot is set (app.devices.onboarding.ScreenLambda kind 10's mode selector and panel): by hand
 * ([ManualMode]) or following the day ([AutomaticMode]).
 */
sealed interface ScheduleMode

/** The slot keeps the value picked by hand. */
data object ManualMode : ScheduleMode

/** The slot follows the day on its own. */
data object AutomaticMode : ScheduleMode
