package app.ui.compose5

import com.google.android.play.core.appupdate.AppUpdateInfo

/** What the store's app update check found: an [Available] update (its [Available.updateInfo]) or [None]. */
sealed interface AppUpdateResult {

    /** An update the app should install; [updateInfo] starts its update flow. */
    data class Available(val updateInfo: AppUpdateInfo) : AppUpdateResult

    /** The installed app is current. */
    data object None : AppUpdateResult
}
