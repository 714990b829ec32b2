package app.util

import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * The location permission dialog's outcomes, posted on LocationViewModel.status (which also carries the hub location
 * update's result): GRANTED when the user allowed the location use (the dialog then closes and runs its result
 * callback, which starts the location setup), DENIED for "Not now" (the dialog only closes, as on any other status).
 */
object PermissionStatus {
    @JvmField
    val GRANTED: ResourceStatus<Unit> = ResourceStatus.Success(Unit)

    @JvmField
    val DENIED: ResourceStatus<Unit> = ResourceStatus.Error("Location use not allowed")
}

/** The location permission dialog's two answers (LocationViewModel.onPermissionDialogAction). */
enum class PermissionDialogChoice {
    Allow,
    NotNow,
}
