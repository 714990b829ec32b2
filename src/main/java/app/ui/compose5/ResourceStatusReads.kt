package app.ui.compose5

import com.selravik.system2.legacy_core.model.ResourceStatus

/** Whether the status is Loading, in the call form RoomScreensKt2.RoomScreen reads it by. */
fun ResourceStatus<*>.isLoading(): Boolean = isLoading
