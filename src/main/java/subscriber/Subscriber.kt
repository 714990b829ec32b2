package subscriber

import session.SessionDetails

/**
 * A component that wants to hear when the app session changes (the session dependencies keep one
 * per component, next to the mutex that guards it: session.Dependency). [sessionSubscriberName]
 * says which component it is; [isDataCollectionEnabled] says whether it currently collects data,
 * so that a new session is only reported to it when it does.
 */
interface Subscriber {
    val isDataCollectionEnabled: Boolean

    val sessionSubscriberName: Name

    /** Called with the new session's details each time the session changes. */
    fun onSessionChanged(sessionDetails: SessionDetails)

    /** The components that can subscribe. */
    enum class Name {
        CRASHLYTICS,
        PERFORMANCE,
    }
}
