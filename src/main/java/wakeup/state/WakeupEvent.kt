package wakeup.state

/**
 * The wake-up detail's one event: the edited wake-up scene is gone (the scene state went null), so
 * the details screen closes its activity.
 */
object WakeupEvent
