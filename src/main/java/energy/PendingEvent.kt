package energy

/**
 * A one-time event of the energy consent screen (open the consent details, go on to the next
 * step ...). While the consent is unanswered the event waits in ConsentState.pendingEvent and is
 * sent once the user answers.
 */
interface PendingEvent
