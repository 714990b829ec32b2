package app.scenes

/**
 * Stateless TimerEvent with identity equality; compare against INSTANCE, not new objects.
 */
object StartTimer : TimerEvent
