package app.domain.onboarding

import com.selravik.system2.domain.model.hub.JalraViaStatus

/**
 * Represents the Hub Onboarding Confirmation state
 * Used to show a message on timeout, conflict or error
 */
data class JalraViaConfirmState(
    val intermediateStatus: JalraViaStatus,
    val showTimeoutMessage: Boolean,
    val showConflictMessage: Boolean,
    val showErrorMessage: Boolean,
)
