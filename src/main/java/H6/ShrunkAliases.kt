package H6

// Shrunk Play in-app update names as the files give them (package H6), each the real class.

/** com.google.android.play.core.appupdate.AppUpdateInfo: an update's availability, priority and allowed types. */
typealias a_2 = com.google.android.play.core.appupdate.AppUpdateInfo

/** com.google.android.play.core.appupdate.AppUpdateManager: asks the store for updates and starts their flows. */
typealias d_2 = com.google.android.play.core.appupdate.AppUpdateManager

/** com.google.android.play.core.appupdate.AppUpdateOptions's builder entry. */
object j {
    /** AppUpdateOptions.newBuilder(appUpdateType): options for an immediate (1) or flexible (0) update. */
    @JvmStatic
    fun a(appUpdateType: Int): com.google.android.play.core.appupdate.AppUpdateOptions.Builder =
        com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(appUpdateType)
}
