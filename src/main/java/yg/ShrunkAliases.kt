package yg

/**
 * The app update check's answer (DeviceCallback's update kind resumes the check with it): [b_2] an update is needed
 * (available or in progress with priority 5 or more), [a_2] none is.
 */
sealed class c_2

/** An update is needed: the store's update info, which the update flow is started with. */
class b_2(val info: com.google.android.play.core.appupdate.AppUpdateInfo) : c_2()

/** No update is needed; [a] is the shared answer. */
object a_2 : c_2() {
    @JvmStatic
    val a: a_2 get() = this
}
