package app.common

/** The room-creation launch's callbacks as the activity-result handler (TaggedDispatcher kind 26) reads them. */
typealias RoomSelectionCallbacks = registration.RegistrationState
