package app.hubtop

/**
 * The end-trigger selection's top option (HubEventHandler kind 2, ControlEvent.OpenTopAction: the options are the
 * delay, the daylight end (SolteTorSection) and a scheduled time (ScheduledEndTriggerScene)): the delay end trigger's
 * destination (the top option is the delay).
 */
typealias HubTopActionDestinationRenderer = app.dashboard.DelayEndTriggerHandler
