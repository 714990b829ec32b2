package com.selravik.system2.domain.model.hub

/**
 * Lists the stages of a locate-and-configure flow, ending ready or in one of three errors.
 */
enum class JalraViaStatus {
    Locating,
    WaitingForUserConfirmation,
    ApplyingConfiguration,
    ReadyForConnection,
    TimeoutError,
    ConflictError,
    OtherError
}
