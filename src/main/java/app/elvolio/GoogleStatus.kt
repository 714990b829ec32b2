package app.elvolio

/**
 * A step of the Google account linking as GoogleStatusHandler (GoogleProgressFragment) reacts to
 * it: completed opens the login-completed screen, an error stores "unreachable" (code 677) or
 * "other" under SHOW_ERROR, in progress does nothing.
 */
sealed class GoogleStatus {
    object Completed : GoogleStatus() { override fun toString() = "Completed" }
    object InProgress : GoogleStatus() { override fun toString() = "InProgress" }
}

/** A failed linking; [code] is the hub's error code (677: the hub is unreachable). */
data class GoogleStatusError(val code: Int) : GoogleStatus()

/** The plain statuses under the name the handler compares them by. */
object SettingsPayload {
    val completed: GoogleStatus = GoogleStatus.Completed
    val inProgress: GoogleStatus = GoogleStatus.InProgress
}
